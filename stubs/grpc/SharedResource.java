// Stands in for gRPC's SharedResourceHolder.Resource: create makes the instance, close ends it.
package grpc;

public interface SharedResource {
    Object create();

    void close(Object instance);
}
