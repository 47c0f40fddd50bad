// Stands in for Compose's platform magnifier node: its draw-signal channel and content updater.
package app.compose;

import kotlinx.coroutines.channels.Channel;

public class ComposeHost
{
    public Channel<Object> drawSignals;
    public Object contentUpdater;
}
