// Stands in for Firebase Performance's AndroidLogger (obfuscated name); only read as a static.
package Ha;

public final class a_2 {
}
