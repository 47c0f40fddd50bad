// Stands in for Compose's DefaultFontFamily (AAR-only).
package typefaces;

public final class DefaultFontFamily extends FontFamily
{
}
