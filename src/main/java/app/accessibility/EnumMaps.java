/*
 * Each array is filled once at class load and maps an enum constant's ordinal to a case number
 * starting at 1, so 0 marks a constant with no case.
 */
package app.accessibility;

import android.graphics.Paint;
import android.graphics.Region;

// Ordinal lookup tables used by switches over Region.Op and Paint.Align.
public abstract class EnumMaps {
    public static final int[] $SwitchMap$android$graphics$Region$Op;
    public static final int[] $SwitchMap$android$graphics$Paint$Align;

    static {
        int[] regionOps = new int[Region.Op.values().length];
        // Each store sits in its own try, so a constant missing from the runtime's enum raises
        // NoSuchFieldError only for that entry; its slot stays 0 and the other entries are still
        // filled.
        try {
            regionOps[Region.Op.INTERSECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            regionOps[Region.Op.DIFFERENCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Region$Op = regionOps;
        int[] paintAligns = new int[Paint.Align.values().length];
        try {
            paintAligns[Paint.Align.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paintAligns[Paint.Align.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paintAligns[Paint.Align.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Align = paintAligns;
    }
}
