// Stands in for protobuf's ByteString: an immutable byte string.
package com.google.protobuf;

public class ByteString {
    private final byte[] bytes;

    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** For a rope (RopeByteString), which keeps its bytes in its pieces. */
    protected ByteString() {
        this.bytes = new byte[0];
    }

    /** A flat string always is balanced. */
    public boolean isBalanced() {
        return true;
    }

    public int size() {
        return bytes.length;
    }
}
