// Stands in for Compose's LookaheadDelegate: u0() is its measure result.
package layoutnode;

public class LookaheadDelegate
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
