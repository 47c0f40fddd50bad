// Stands in for protobuf's Timestamp (obfuscated name): seconds and nanos.
package com.google.protobuf;

public final class G0_2 {
    private final long seconds;
    private final int nanos;

    public G0_2(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    /** seconds. */
    public long H() {
        return seconds;
    }

    /** nanos. */
    public int G() {
        return nanos;
    }
}
