package app.logging;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class Logger
{
    /**
     * Writes the message that the function builds to the Android log. The level is one flag bit:
     * 1 verbose, 2 debug, 4 info, 8 warning, 16 error.
     */
    public static void log(final long level, final String tag, final Function0<?> message)
    {
        Log.println(Log.VERBOSE + Long.numberOfTrailingZeros(level), tag, String.valueOf(message.invoke()));
    }
}
