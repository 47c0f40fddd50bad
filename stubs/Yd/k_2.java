// Stands in for kotlin.text.StringsKt (obfuscated name).
package Yd;

public final class k_2 {
    /** startsWith(prefix, ignoreCase). */
    public static boolean U0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
