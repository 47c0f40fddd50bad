package model

import android.graphics.Rect
import app.core.Colors

/**
 * One recorded shape of a wireframe node: kind (1 drawn shape, 2 text line, 3 image), its
 * sampled colours, its form (0 rectangle, 1 any other outline), its bounds, an optional outline
 * path, an optional shadow and whether it is one solid colour.
 */
data class BoundsInfo(
    @JvmField val kind: Int,
    @JvmField val colors: Colors,
    @JvmField val shape: Int,
    @JvmField val bounds: Rect,
    @JvmField val path: Any?,
    @JvmField val shadow: ShadowSpec?,
    @JvmField val solid: Boolean
) {
    companion object {
        /**
         * Copy for Java callers. Bit n of mask set keeps property n of src (kind, colors, shape,
         * bounds, path, shadow, solid); a clear bit takes the given value for bounds, path,
         * shadow or solid. Mask 95 replaces only the shadow.
         */
        @JvmStatic
        fun copy(src: BoundsInfo, bounds: Any?, path: Any?, shadow: ShadowSpec?, solid: Boolean, mask: Int): BoundsInfo =
            src.copy(
                bounds = if (mask and 8 != 0) src.bounds else bounds as Rect,
                path = if (mask and 16 != 0) src.path else path,
                shadow = if (mask and 32 != 0) src.shadow else shadow,
                solid = if (mask and 64 != 0) src.solid else solid
            )
    }
}
