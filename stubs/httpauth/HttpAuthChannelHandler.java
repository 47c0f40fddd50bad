// Stands in for the webview plugin's pigeon message handlers of HttpAuthHandler (kinds 0, 1, 2).
package httpauth;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import channels.BasicChannel;

public final class HttpAuthChannelHandler implements BasicChannel.MessageHandler {
    public final HttpAuthApi api;
    public final int kind;

    public HttpAuthChannelHandler(HttpAuthApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    /** The message is the argument list; the reply is [result], or the error as a list of three. */
    @Override
    public void onMessage(Object message, Consumer<Object> reply) {
        List<?> args = (List<?>) message;
        try {
            Object result = null;
            switch (kind) {
                case 0:
                    result = api.useHttpAuthUsernamePassword(args.get(0));
                    break;
                case 1:
                    api.cancel(args.get(0));
                    break;
                default:
                    api.proceed(args.get(0), (String) args.get(1), (String) args.get(2));
                    break;
            }
            reply.accept(new ArrayList<>(Arrays.asList(result)));
        } catch (Throwable th) {
            reply.accept(new ArrayList<>(Arrays.asList(th.toString(), th.getClass().getSimpleName(), "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th))));
        }
    }
}
