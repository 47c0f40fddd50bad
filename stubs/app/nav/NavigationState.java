// Stands in for androidx.navigation's back-stack state: counts refreshes.
package app.nav;

public class NavigationState
{
    public int refreshes;

    public void refresh()
    {
        refreshes++;
    }
}
