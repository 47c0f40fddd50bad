// Stands in for a network SDK's response log callback.
package logging;

public interface LogSink {
    void logInternal(String packageName, int code, Throwable error, byte[] body, java.util.Map headers);
}
