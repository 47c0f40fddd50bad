// Stands in for protobuf's ByteString (obfuscated name): an immutable byte string.
package com.google.protobuf;

public class m_2 {
    private final byte[] bytes;

    /** EMPTY. */
    public static final m_2 b = new m_2(new byte[0]);

    public m_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** For a rope (RopeByteString), which keeps its bytes in its pieces. */
    protected m_2() {
        this.bytes = new byte[0];
    }

    /** isBalanced: a flat string always is. */
    public boolean y() {
        return true;
    }

    public int size() {
        return bytes.length;
    }
}
