// Stands in for Compose's text input session (AAR-only): lock, disposed flag and its weak connections.
package platform;

import input.SessionCallback;

public class InputSession
{
    public final Object lock = new Object();
    public boolean disposed;
    public final Connections connections = new Connections();
    public final InputView view;
    public final SessionCallback callback;

    public InputSession(InputView view, SessionCallback callback)
    {
        this.view = view;
        this.callback = callback;
    }

    /** Stands in for a MutableVector of weak connection references. */
    public static final class Connections
    {
        public Object[] content = new Object[4];
        public int size;

        public void add(Object value)
        {
            if (size == content.length)
            {
                content = java.util.Arrays.copyOf(content, size * 2);
            }
            content[size++] = value;
        }

        public void clear()
        {
            java.util.Arrays.fill(content, 0, size, null);
            size = 0;
        }
    }
}
