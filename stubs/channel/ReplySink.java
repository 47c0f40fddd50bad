// Stands in for Flutter's MethodChannel.Result.
package channel;

public interface ReplySink {
    void success(Object result);

    void error(String code, String message, Object details);
}
