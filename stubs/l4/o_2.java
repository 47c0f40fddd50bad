// Stands in for Flutter's BasicMessageChannel (obfuscated name): sends on its messenger under its name.
package l4;

import io.flutter.plugin.common.BinaryMessenger;

public final class o_2 {
    public final BinaryMessenger messenger;
    public final String name;
    public final hc.o_2 codec;

    public o_2(BinaryMessenger messenger, String name, hc.o_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** send(message, reply). */
    public void j(Object message, Object reply) {
        messenger.send(name, message);
    }
}
