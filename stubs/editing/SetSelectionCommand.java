// Stands in for Compose's SetSelectionCommand (AAR-only).
package editing;

public class SetSelectionCommand implements EditCommand
{
}
