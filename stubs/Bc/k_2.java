// Stands in for the webview_flutter pigeon registrar base (obfuscated name): its messenger and codec.
package Bc;

import io.flutter.plugin.common.BinaryMessenger;

public abstract class k_2 {
    public final BinaryMessenger a;

    protected k_2(BinaryMessenger messenger) {
        this.a = messenger;
    }

    /** getCodec. */
    public abstract hc.o_2 a();
}
