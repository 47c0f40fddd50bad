// Stands in for androidx.compose.runtime.CompositionLocal: a key with a default value.
package runtime;

public class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
