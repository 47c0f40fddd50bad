// Stands in for Compose's FontWeight (AAR-only): its weight, 1 to 1000.
package typefaces;

public final class FontWeight
{
    public final int weight;

    public FontWeight(int weight)
    {
        this.weight = weight;
    }
}
