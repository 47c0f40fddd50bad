// Stands in for a Flutter Firebase plugin's result object: holds its plugin.
package plugins;

public final class PluginResult {
    public final RegisteredPlugin plugin;

    public PluginResult(RegisteredPlugin plugin) {
        this.plugin = plugin;
    }
}
