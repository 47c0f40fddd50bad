// Stands in for Compose's DeleteSurroundingTextCommand (AAR-only).
package editing;

public class DeleteSurroundingTextCommand implements EditCommand
{
}
