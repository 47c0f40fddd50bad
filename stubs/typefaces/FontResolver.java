// Stands in for Compose's platform font resolver (AAR-only); typefaces variant 0 is the API 28 one.
package typefaces;

public class FontResolver
{
    public final PlatformLoader platformLoader;

    public FontResolver(int variant)
    {
        platformLoader = new PlatformLoader(new PlatformTypefaces(variant));
    }

    public static final class PlatformLoader
    {
        public final PlatformTypefaces typefaces;

        public PlatformLoader(PlatformTypefaces typefaces)
        {
            this.typefaces = typefaces;
        }
    }

    public static final class PlatformTypefaces
    {
        public final int variant;

        public PlatformTypefaces(int variant)
        {
            this.variant = variant;
        }
    }
}
