// Stands in for Compose's LookaheadDelegate: measureResult() is its measure result.
package layoutnode;

public class LookaheadDelegate
{
    public Result result;

    public interface Result
    {
        void placeChildren();
    }

    public Result measureResult()
    {
        return result;
    }
}
