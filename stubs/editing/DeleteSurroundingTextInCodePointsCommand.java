// Stands in for Compose's DeleteSurroundingTextInCodePointsCommand (AAR-only).
package editing;

public class DeleteSurroundingTextInCodePointsCommand implements EditCommand
{
}
