// Stands in for Firestore's Logger (obfuscated name): the current log level (1 debug, 2 warn).
package c6;

public final class p_2 {
    public static int b = 2;
}
