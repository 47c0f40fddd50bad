// Stands in for androidx.compose.ui.semantics.ProgressBarRangeInfo.
package semanticsprops;

public final class ProgressBarRangeInfo
{
    public static final ProgressBarRangeInfo INDETERMINATE = new ProgressBarRangeInfo();

    private ProgressBarRangeInfo()
    {
    }
}
