// Stands in for a Flutter Firebase plugin: counts how often it is asked to reset.
package plugins;

public final class ResettablePlugin {
    public int resets;

    public void reset() {
        resets++;
    }
}
