package text;

/**
 * Starts a string builder with the given text.
 */
public final class TextBuilder {
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
