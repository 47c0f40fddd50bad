// Stands in for in-app messaging's generated protobuf RateLimitProto.Counter (obfuscated name): a value and its window start.
package inappmessaging;

import com.google.protobuf.E_2;
import com.google.protobuf.MessageLite;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class K_2 implements MessageLite {
    private long value;
    private long startTimeEpoch;

    /** newBuilder. */
    public static E_2 J() {
        return new E_2(new K_2());
    }

    /** newBuilder(prototype). */
    public static E_2 K(K_2 prototype) {
        return new E_2(prototype.copy());
    }

    /** setValue. */
    public static void D(K_2 counter, long value) {
        counter.value = value;
    }

    /** setStartTimeEpoch. */
    public static void F(K_2 counter, long start) {
        counter.startTimeEpoch = start;
    }

    /** getStartTimeEpoch. */
    public long H() {
        return startTimeEpoch;
    }

    /** getValue. */
    public long I() {
        return value;
    }

    @Override
    public K_2 copy() {
        K_2 copy = new K_2();
        copy.value = value;
        copy.startTimeEpoch = startTimeEpoch;
        return copy;
    }

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeLong(value);
        out.writeLong(startTimeEpoch);
    }

    static K_2 parse(DataInputStream in) throws IOException {
        K_2 counter = new K_2();
        counter.value = in.readLong();
        counter.startTimeEpoch = in.readLong();
        return counter;
    }
}
