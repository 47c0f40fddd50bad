// Stands in for gRPC's ReadableBuffer.
package grpc;

import java.nio.ByteBuffer;

public interface ReadableBuffer {
    int readUnsignedByte();

    /** Reads into dest, up to its limit. */
    void readBytes(ByteBuffer dest);
}
