// Stands in for Compose's GenericFontFamily (AAR-only): its name.
package typefaces;

public final class GenericFontFamily extends FontFamily
{
    public final String name;

    public GenericFontFamily(String name)
    {
        this.name = name;
    }
}
