// Stands in for androidx.compose.runtime.Composer.Empty (obfuscated name): the marker of an unset slot.
package Z;

public final class n_2 {
    public static final Object a = new Object();

    private n_2() {
    }
}
