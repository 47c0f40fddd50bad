// Stands in for gRPC's CompositeReadableBuffer.NoThrowReadOperation.
package grpc;

public interface NoThrowReadOperation {
    int read(ReadableBuffer buffer, int length, Object destination, int value);
}
