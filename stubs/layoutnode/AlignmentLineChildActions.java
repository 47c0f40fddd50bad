// Stands in for Compose's alignment-line child actions: one before layout, one after.
package layoutnode;

public final class AlignmentLineChildActions
{
    public static final AlignmentLineChildActions BEFORE_LAYOUT = new AlignmentLineChildActions();
    public static final AlignmentLineChildActions AFTER_LAYOUT = new AlignmentLineChildActions();

    private AlignmentLineChildActions()
    {
    }
}
