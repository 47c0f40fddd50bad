// Stands in for Firestore's Logger: writes to java.util.logging (level 2 = warning).
package support;

import java.util.logging.Level;

public final class Logger {
    public static void log(int level, String tag, String format, Object... args) {
        java.util.logging.Logger.getLogger(tag).log(level >= 2 ? Level.WARNING : Level.FINE, String.format(format, args));
    }
}
