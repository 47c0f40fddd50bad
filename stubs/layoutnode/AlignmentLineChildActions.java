// Stands in for Compose's alignment-line child actions: h before layout, i after.
package layoutnode;

public final class AlignmentLineChildActions
{
    public static final AlignmentLineChildActions h = new AlignmentLineChildActions();
    public static final AlignmentLineChildActions i = new AlignmentLineChildActions();

    private AlignmentLineChildActions()
    {
    }
}
