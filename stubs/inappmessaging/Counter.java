// Stands in for in-app messaging's generated protobuf RateLimitProto.Counter: a value and its window start.
package inappmessaging;

import com.google.protobuf.GeneratedMessageLiteBuilder;
import com.google.protobuf.MessageLite;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Counter implements MessageLite {
    private long value;
    private long startTimeEpoch;

    public static GeneratedMessageLiteBuilder newBuilder() {
        return new GeneratedMessageLiteBuilder(new Counter());
    }

    public static GeneratedMessageLiteBuilder newBuilder(Counter prototype) {
        return new GeneratedMessageLiteBuilder(prototype.copy());
    }

    public static void setValue(Counter counter, long value) {
        counter.value = value;
    }

    public static void setStartTimeEpoch(Counter counter, long start) {
        counter.startTimeEpoch = start;
    }

    public long getStartTimeEpoch() {
        return startTimeEpoch;
    }

    public long getValue() {
        return value;
    }

    @Override
    public Counter copy() {
        Counter copy = new Counter();
        copy.value = value;
        copy.startTimeEpoch = startTimeEpoch;
        return copy;
    }

    /**
     * Writes both longs as fixed eight-byte values with no field tags, unlike protobuf's wire
     * format, which tags each field and varint-encodes integers.
     */
    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeLong(value);
        out.writeLong(startTimeEpoch);
    }

    static Counter parse(DataInputStream in) throws IOException {
        Counter counter = new Counter();
        counter.value = in.readLong();
        counter.startTimeEpoch = in.readLong();
        return counter;
    }
}
