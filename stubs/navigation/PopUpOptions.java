// Stands in for androidx.navigation's PopUpToBuilder (AAR-only).
package navigation;

public final class PopUpOptions
{
    public boolean inclusive;
    public boolean saveState;
}
