// Stands in for a webview_flutter pigeon reply handler (obfuscated name): holds its channel name and callback.
package Bc;

public final class d_2 {
    public final int kind;
    public final String channelName;
    public final Object callback;

    public d_2(int kind, String channelName, Object callback) {
        this.kind = kind;
        this.channelName = channelName;
        this.callback = callback;
    }
}
