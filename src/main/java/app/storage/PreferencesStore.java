package app.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Preference values kept in memory and loaded from a JSON file; ready is signalled once the load
 * has run.
 */
public final class PreferencesStore
{
    public final FileStore fileStore;
    public final Map<String, Object> values = new HashMap<>();
    public final ReadySignal ready = new ReadySignal();

    public PreferencesStore(final FileStore fileStore)
    {
        this.fileStore = fileStore;
    }

    public void reset()
    {
        synchronized (values)
        {
            values.clear();
        }
    }
}
