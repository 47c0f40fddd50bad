// Stands in for a webview_flutter pigeon reply handler: holds its channel name and callback.
package io.flutter.plugins.webviewflutter;

public final class PigeonReplyHandler {
    public final int kind;
    public final String channelName;
    public final Object callback;

    public PigeonReplyHandler(int kind, String channelName, Object callback) {
        this.kind = kind;
        this.channelName = channelName;
        this.callback = callback;
    }
}
