// Stands in for Compose's TypefaceResult (AAR-only).
package typefaces;

public abstract class TypefaceResult
{
}
