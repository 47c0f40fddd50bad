// Stands in for androidx.navigation's NavOptionsBuilder (AAR-only).
package navigation;

/**
 * Has no launchSingleTop or restoreState, unlike NavOptionsBuilder.
 */
public final class OptionsBuilder
{
    public final Options options = new Options();
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;

    public static final class Options
    {
        public int enterAnim = -1;
        public int exitAnim = -1;
        public int popEnterAnim = -1;
        public int popExitAnim = -1;
    }
}
