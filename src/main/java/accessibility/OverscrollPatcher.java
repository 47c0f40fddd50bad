package accessibility;

import reflection.ReflectionUtils;

/**
 * The Compose overscroll modifier whose edge effects get wrapped; null when Compose is absent.
 */
public final class OverscrollPatcher {
    public static final Class<?> targetClass = ReflectionUtils.findClass("androidx.compose.foundation.DrawOverscrollModifier");

    private OverscrollPatcher() {
    }
}
