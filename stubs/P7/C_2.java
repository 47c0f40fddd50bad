// Stands in for ExoPlayer's Util (obfuscated name).
package P7;

public final class C_2
{
    /** constrainValue. */
    public static int j(int value, int min, int max)
    {
        return Math.max(min, Math.min(value, max));
    }
}
