// Stands in for Firebase A/B Testing's AbtException (obfuscated name).
package m9;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
