// Stands in for Compose's DeleteAllCommand (AAR-only).
package editing;

public class DeleteAllCommand implements EditCommand
{
}
