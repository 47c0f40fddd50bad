// Stands in for the webview plugin's pigeon HttpAuthHandler API: the host side of its three calls.
package httpauth;

import codecs.StandardMessageCodec;

public abstract class HttpAuthApi {
    public final Registrar registrar;

    protected HttpAuthApi(Registrar registrar) {
        this.registrar = registrar;
    }

    public abstract boolean useHttpAuthUsernamePassword(Object handler);

    public abstract void cancel(Object handler);

    public abstract void proceed(Object handler, String username, String password);

    /** Holds the codec of the API's channels. */
    public static final class Registrar {
        private final StandardMessageCodec codec;

        public Registrar(StandardMessageCodec codec) {
            this.codec = codec;
        }

        public StandardMessageCodec getCodec() {
            return codec;
        }
    }
}
