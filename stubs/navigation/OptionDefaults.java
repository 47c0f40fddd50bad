// Stands in for the navigation option blocks given to navOptions (AAR-only): they leave the defaults.
package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionDefaults
{
    public static final Function1<AnimationOptions, Unit> ANIMATIONS = options -> Unit.INSTANCE;
    public static final Function1<PopUpOptions, Unit> POP_UP = options -> Unit.INSTANCE;
}
