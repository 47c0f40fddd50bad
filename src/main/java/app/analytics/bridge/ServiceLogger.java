/*
 * Each Level writes its message twice: once to the shared lines list, prefixed with its letter,
 * and once to logcat at its priority. The list is guarded by locking on itself, so code that reads
 * it needs the same lock.
 */
package app.analytics.bridge;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs under tag "FA" at four levels and keeps each line as "L: message".
 */
public final class ServiceLogger {
    public final List<String> lines = new ArrayList<>();
    public final Level warning = new Level(Log.WARN, "W");
    public final Level info = new Level(Log.INFO, "I");
    public final Level verbose = new Level(Log.VERBOSE, "V");
    public final Level error = new Level(Log.ERROR, "E");

    public static Object sanitize(String value) {
        return value;
    }

    public final class Level {
        private final int priority;
        private final String letter;

        Level(int priority, String letter) {
            this.priority = priority;
            this.letter = letter;
        }

        public void log(String message) {
            // The lock covers only the append, and the logcat write happens outside it. Two
            // threads can therefore appear in a different order in the list than in logcat.
            synchronized (lines) {
                lines.add(letter + ": " + message);
            }
            Log.println(priority, "FA", message);
        }

        public void logWithArg(String message, Object arg) {
            // Each argument is appended after a comma and a space, so logWithArg("Failed", 3) logs
            // "Failed, 3", and a null argument prints as null.
            log(message + ", " + arg);
        }

        public void logWithArgs(String message, Object arg1, Object arg2, Object arg3) {
            log(message + ", " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }
}
