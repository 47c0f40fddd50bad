// Stands in for the webview plugin's pigeon HttpAuthHandler API: its registrar.
package httpauth;

import codecs.StandardMessageCodec;

public abstract class HttpAuthApi {
    public final Registrar registrar;

    protected HttpAuthApi(Registrar registrar) {
        this.registrar = registrar;
    }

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
