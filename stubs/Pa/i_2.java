// Stands in for Firebase Performance's ApplicationProcessState (obfuscated name).
package Pa;

public enum i_2 {
    BACKGROUND, FOREGROUND_BACKGROUND
}
