package app.work;

/**
 * Holds the channel that a finished piece of work posts its result to.
 */
public final class ResultHolder
{
    public final ResultChannel channel = new ResultChannel();

    public static final class ResultChannel
    {
        public volatile Object value;

        public void post(final Object result)
        {
            value = result;
        }
    }
}
