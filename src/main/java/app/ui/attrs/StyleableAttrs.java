/*
 * Holds one fixed array of attribute ids: three platform attributes followed by nine numeric ids.
 */
package app.ui.attrs;

public abstract class StyleableAttrs
{
    public static final int[] attrIds;

    static {
        attrIds = new int[] {
                android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability,
                2130969103, 2130969104,
                2130969105, 2130969106, 2130969107, 2130969292, 2130969636, 2130969741, 2130969759
        };
    }
}
