/*
 * Builds an int table sized by Formats.values(2) that maps index 1 to 1 and leaves the others at
 * 0.
 */
package road;

public abstract class SwitchMappings {
    public static final int[] ordinalMap;

    static {
        int[] map = new int[formats.Formats.values(2).length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        ordinalMap = map;
    }
}
