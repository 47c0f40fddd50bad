// Stands in for Compose's text EditCommand (AAR-only).
package editing;

public interface EditCommand
{
}
