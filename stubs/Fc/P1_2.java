// Stands in for gRPC's ReadableBuffer (obfuscated name).
package Fc;

import java.nio.ByteBuffer;

public interface P1_2 {
    int readUnsignedByte();

    /** readBytes into dest, up to its limit. */
    void L0(ByteBuffer dest);
}
