// Stands in for the webview_flutter pigeon registrar base: its messenger and codec.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public abstract class AndroidWebkitLibraryPigeonProxyApiRegistrar {
    public final BinaryMessenger binaryMessenger;

    protected AndroidWebkitLibraryPigeonProxyApiRegistrar(BinaryMessenger messenger) {
        this.binaryMessenger = messenger;
    }

    public abstract MessageCodec getCodec();
}
