// Stands in for androidx.compose.runtime.CompositionLocal (obfuscated name): a key with a default value.
package Z;

public class t1_2 {
    public final Object defaultValue;

    public t1_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
