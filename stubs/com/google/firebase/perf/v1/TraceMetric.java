// Stands in for Firebase Performance's generated protobuf TraceMetric and its Builder.
package com.google.firebase.perf.v1;

public final class TraceMetric {
    public final String name;

    public TraceMetric(String name) {
        this.name = name;
    }

    public static final class Builder extends com.google.protobuf.E_2 {
        public Builder(String name) {
            super(new TraceMetric(name));
        }
    }
}
