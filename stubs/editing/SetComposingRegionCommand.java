// Stands in for Compose's SetComposingRegionCommand (AAR-only).
package editing;

public class SetComposingRegionCommand implements EditCommand
{
}
