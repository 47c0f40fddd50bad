// Stands in for Flutter's StandardMessageCodec (kind 1: the pigeon codec of the webview plugin).
package codecs;

public class StandardMessageCodec {
    public final int kind;

    public StandardMessageCodec(int kind) {
        this.kind = kind;
    }
}
