// Stands in for Compose's TypefaceRequest (AAR-only); style 0 is normal, 1 italic.
package typefaces;

public final class TypefaceRequest
{
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle)
    {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
    }
}
