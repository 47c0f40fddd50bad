// Stands in for Compose's FinishComposingTextCommand (AAR-only).
package editing;

public class FinishComposingTextCommand implements EditCommand
{
}
