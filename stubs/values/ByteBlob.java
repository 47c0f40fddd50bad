// Stands in for Firestore's Blob.
package values;

public final class ByteBlob {
    public final com.google.protobuf.m_2 bytes;

    public ByteBlob(com.google.protobuf.m_2 bytes) {
        this.bytes = bytes;
    }
}
