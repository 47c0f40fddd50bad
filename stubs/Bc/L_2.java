// Stands in for the webview_flutter pigeon registrar (obfuscated name): holds its codec.
package Bc;

import io.flutter.plugin.common.BinaryMessenger;

public final class L_2 extends k_2 {
    private final hc.o_2 codec;

    public L_2(BinaryMessenger messenger, hc.o_2 codec) {
        super(messenger);
        this.codec = codec;
    }

    @Override
    public hc.o_2 a() {
        return codec;
    }
}
