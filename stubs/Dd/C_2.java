// Stands in for kotlin.Unit (obfuscated name): the one value a is the result of a body that returns nothing.
package Dd;

public final class C_2 {
    public static final C_2 a = new C_2();

    private C_2() {
    }
}
