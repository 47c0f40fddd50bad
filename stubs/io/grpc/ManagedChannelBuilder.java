// Stands in for gRPC's ManagedChannelBuilder: holds the target it is given.
package io.grpc;

public final class ManagedChannelBuilder {
    public final String target;

    private ManagedChannelBuilder(String target) {
        this.target = target;
    }

    public static ManagedChannelBuilder forTarget(String target) {
        return new ManagedChannelBuilder(target);
    }

    public ManagedChannel build() {
        return new ManagedChannel(target);
    }
}
