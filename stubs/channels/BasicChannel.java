// Stands in for Flutter's BasicMessageChannel: a named channel on a messenger, with a codec.
package channels;

import java.util.function.Consumer;

import codecs.StandardMessageCodec;
import messages.BinaryMessenger;

public final class BasicChannel {
    /** Answers one message through reply. */
    public interface MessageHandler {
        void onMessage(Object message, Consumer<Object> reply);
    }

    public final BinaryMessenger messenger;
    public final String name;
    public final StandardMessageCodec codec;

    public BasicChannel(BinaryMessenger messenger, String name, StandardMessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMessageHandler(MessageHandler handler) {
        messenger.setMessageHandler(name, handler);
    }
}
