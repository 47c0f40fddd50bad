/*
 * Holds statically built style and padding presets shared across callers; each of the four large
 * padding values is exactly twice the matching small value.
 */
package app.support;

import ui.ShapeStyle;

public abstract class Presets {
   public static final ShapeStyle defaultStyle;
   public static final Insets largePadding;
   public static final Insets smallPadding;

   static {
      defaultStyle = new ShapeStyle(ThemeDefaults.INSTANCE);
      largePadding = new Insets(0.16F, 0.24F, 0.08F, 0.24F);
      smallPadding = new Insets(0.08F, 0.12F, 0.04F, 0.12F);
   }
}
