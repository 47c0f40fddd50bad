package app.support;

/**
 * The shared default theme.
 */
public final class ThemeDefaults
{
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    private ThemeDefaults()
    {
    }
}
