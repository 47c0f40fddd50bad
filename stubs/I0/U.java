// Stands in for Compose's LookaheadDelegate (obfuscated name): u0() is its measure result.
package I0;

public class U
{
    public Result result;

    public interface Result
    {
        void placeChildren();
    }

    public Result u0()
    {
        return result;
    }
}
