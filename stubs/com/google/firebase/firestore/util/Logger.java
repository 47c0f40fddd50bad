// Stands in for Firestore's Logger: the current log level (1 debug, 2 warn).
package com.google.firebase.firestore.util;

public final class Logger {
    public static int logLevel = 2;
}
