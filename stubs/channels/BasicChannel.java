// Stands in for Flutter's BasicMessageChannel: a named channel on a messenger, with a codec.
package channels;

import codecs.StandardMessageCodec;
import messages.BinaryMessenger;

public final class BasicChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final StandardMessageCodec codec;

    public BasicChannel(BinaryMessenger messenger, String name, StandardMessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMessageHandler(Object handler) {
        messenger.setMessageHandler(name, handler);
    }
}
