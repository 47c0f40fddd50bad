// Stands in for Compose's FontFamily (AAR-only).
package typefaces;

public abstract class FontFamily
{
}
