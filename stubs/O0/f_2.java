// Stands in for androidx.compose.ui.semantics.ProgressBarRangeInfo (obfuscated name): d is Indeterminate.
package O0;

public final class f_2
{
    public static final f_2 d = new f_2();

    private f_2()
    {
    }
}
