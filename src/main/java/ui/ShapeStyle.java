package ui;

import app.support.ThemeDefaults;

/**
 * A shape style drawn from a theme.
 */
public final class ShapeStyle
{
    public final ThemeDefaults theme;

    public ShapeStyle(final ThemeDefaults theme)
    {
        this.theme = theme;
    }
}
