// Stands in for androidx.compose.ui.semantics.ProgressBarRangeInfo: d is Indeterminate.
package semanticsprops;

public final class ProgressBarRangeInfo
{
    public static final ProgressBarRangeInfo d = new ProgressBarRangeInfo();

    private ProgressBarRangeInfo()
    {
    }
}
