/*
 * Builds a lookup table that gives each PorterDuff.Mode a case number, indexed by the mode's
 * ordinal. Eighteen modes get the numbers 1 to 18 in the order listed, and any other mode keeps 0.
 */
package app.accessibility;

import android.graphics.PorterDuff;

public abstract class PorterDuffModeIndex {
    /**
     * The table is sized to the number of modes present at run time, so every ordinal is a valid
     * index.
     */
    public static final int[] $SwitchMap$android$graphics$PorterDuff$Mode;

    static {
        int[] indices = new int[PorterDuff.Mode.values().length];
        try {
            // Each entry is set in its own try. A mode missing at run time throws
            // NoSuchFieldError, which leaves only that entry at 0 while the rest are still filled.
            indices[PorterDuff.Mode.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.SRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.DST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.SRC_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.DST_OVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.SRC_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.DST_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.SRC_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.DST_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.SRC_ATOP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.DST_ATOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.XOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.DARKEN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.LIGHTEN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.MULTIPLY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.SCREEN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.ADD.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            indices[PorterDuff.Mode.OVERLAY.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all entries are filled. Example: OVERLAY maps to 18 and
        // CLEAR to 1, whatever their ordinals are.
        $SwitchMap$android$graphics$PorterDuff$Mode = indices;
    }
}
