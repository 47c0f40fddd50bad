// Stands in for Guava's multimap builder step (arrayListValues): holds the builder it came from.
package builders;

public final class PluginBuilder {
    public final Object owner;

    public PluginBuilder(Object owner) {
        this.owner = owner;
    }
}
