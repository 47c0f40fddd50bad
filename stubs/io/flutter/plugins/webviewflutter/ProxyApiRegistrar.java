// Stands in for the webview_flutter pigeon registrar: holds its codec.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public final class ProxyApiRegistrar extends AndroidWebkitLibraryPigeonProxyApiRegistrar {
    private final MessageCodec codec;

    public ProxyApiRegistrar(BinaryMessenger messenger, MessageCodec codec) {
        super(messenger);
        this.codec = codec;
    }

    @Override
    public MessageCodec getCodec() {
        return codec;
    }
}
