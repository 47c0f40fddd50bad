// Stands in for Compose's DrawOverscrollModifier (Android-only): the modifier element that holds the overscroll effect with its edge effects.
package androidx.compose.foundation;

import modifier.ModifierElement;

public final class DrawOverscrollModifier extends ModifierElement
{
    public final Object overscrollEffect;

    public DrawOverscrollModifier(Object overscrollEffect)
    {
        this.overscrollEffect = overscrollEffect;
    }
}
