// Stands in for the webview_flutter JavaScriptChannel pigeon API: holds its registrar.
package io.flutter.plugins.webviewflutter;

public final class PigeonApiJavaScriptChannel {
    public final Object pigeonRegistrar;

    public PigeonApiJavaScriptChannel(Object registrar) {
        this.pigeonRegistrar = registrar;
    }
}
