// Stands in for Firebase Performance's ApplicationProcessState (obfuscated name).
package Pa;

public enum i_2 {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
