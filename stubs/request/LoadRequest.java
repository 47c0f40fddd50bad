// Stands in for an image loader's request: the work it runs.
package request;

public class LoadRequest
{
    public final Runnable work;

    public LoadRequest(Runnable work)
    {
        this.work = work;
    }
}
