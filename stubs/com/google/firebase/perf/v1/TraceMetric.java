// Stands in for Firebase Performance's generated protobuf TraceMetric and its Builder.
package com.google.firebase.perf.v1;

import com.google.protobuf.GeneratedMessageLiteBuilder;

public final class TraceMetric {
    public final String name;

    public TraceMetric(String name) {
        this.name = name;
    }

    public static final class Builder extends GeneratedMessageLiteBuilder {
        public Builder(String name) {
            super(new TraceMetric(name));
        }
    }
}
