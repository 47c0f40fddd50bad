// Stands in for gRPC's ManagedChannel: holds its target.
package io.grpc;

public final class ManagedChannel {
    public final String target;

    public ManagedChannel(String target) {
        this.target = target;
    }
}
