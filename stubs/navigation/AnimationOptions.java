// Stands in for androidx.navigation's AnimBuilder (AAR-only).
package navigation;

public final class AnimationOptions
{
    public int enter = -1;
    public int exit = -1;
}
