package util;

/** Steps of the generated hashCode and toString of value classes. */
public final class HashUtil {

    /** Folds a string into a hash: (result + s.hashCode()) * multiplier. */
    public static int mixString(String s, int result, int multiplier) {
        return (result + s.hashCode()) * multiplier;
    }

    /** Folds a float into a hash: (result + Float.hashCode(f)) * multiplier. */
    public static int mixFloat(float f, int result, int multiplier) {
        return (result + Float.hashCode(f)) * multiplier;
    }

    /** Appends the last value and the closing character, then builds the string. */
    public static String appendAndBuild(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
