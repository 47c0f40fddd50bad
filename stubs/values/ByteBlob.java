// Stands in for Firestore's Blob.
package values;

public final class ByteBlob {
    public final com.google.protobuf.ByteString bytes;

    public ByteBlob(com.google.protobuf.ByteString bytes) {
        this.bytes = bytes;
    }
}
