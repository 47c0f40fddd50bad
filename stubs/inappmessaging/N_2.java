// Stands in for in-app messaging's generated protobuf RateLimitProto.RateLimit (obfuscated name): counters by limiter key.
package inappmessaging;

import com.google.protobuf.E_2;
import com.google.protobuf.MessageLite;
import com.google.protobuf.r0_2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class N_2 implements MessageLite {
    private static final N_2 DEFAULT = new N_2();
    private final Map<String, K_2> limits = new LinkedHashMap<>();

    /** getDefaultInstance. */
    public static N_2 E() {
        return DEFAULT;
    }

    /** parser. */
    public static r0_2 H() {
        return in -> {
            N_2 message = new N_2();
            for (int n = in.readInt(); n > 0; n--) {
                message.limits.put(in.readUTF(), K_2.parse(in));
            }
            return message;
        };
    }

    /** newBuilder(prototype). */
    public static E_2 I(N_2 prototype) {
        return new E_2(prototype.copy());
    }

    /** putLimits. */
    public static void G(N_2 message, String key, K_2 counter) {
        message.limits.put(key, counter);
    }

    /** getLimitsOrDefault. */
    public K_2 F(String key, K_2 defaultValue) {
        K_2 counter = limits.get(key);
        return counter != null ? counter : defaultValue;
    }

    @Override
    public N_2 copy() {
        N_2 copy = new N_2();
        copy.limits.putAll(limits);
        return copy;
    }

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(limits.size());
        for (Map.Entry<String, K_2> entry : limits.entrySet()) {
            out.writeUTF(entry.getKey());
            entry.getValue().writeTo(out);
        }
    }
}
