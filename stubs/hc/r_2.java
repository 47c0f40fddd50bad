// Stands in for Flutter's BinaryMessenger.BinaryReply (obfuscated name): holds the reply it is given.
package hc;

public final class r_2 {
    public byte[] reply;

    public void a(byte[] bytes) {
        reply = bytes;
    }
}
