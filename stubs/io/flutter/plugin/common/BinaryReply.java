// Stands in for Flutter's BinaryMessenger.BinaryReply: holds the reply it is given.
package io.flutter.plugin.common;

public final class BinaryReply {
    public byte[] reply;

    public void reply(byte[] bytes) {
        reply = bytes;
    }
}
