// Stands in for Compose's text input session callback (AAR-only): holds its host.
package input;

import platform.TextInputHost;

public final class SessionCallback
{
    public final int kind;
    public final TextInputHost host;

    public SessionCallback(int kind, TextInputHost host)
    {
        this.kind = kind;
        this.host = host;
    }
}
