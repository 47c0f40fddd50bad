// Stands in for webview_flutter's JavaScriptChannel: holds its pigeon API.
package io.flutter.plugins.webviewflutter;

public final class JavaScriptChannel {
    public final PigeonApiJavaScriptChannel api;

    public JavaScriptChannel(PigeonApiJavaScriptChannel api) {
        this.api = api;
    }
}
