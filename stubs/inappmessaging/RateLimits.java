// Stands in for in-app messaging's generated protobuf RateLimitProto.RateLimit: counters by limiter key.
package inappmessaging;

import com.google.protobuf.GeneratedMessageLiteBuilder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RateLimits implements MessageLite {
    private static final RateLimits DEFAULT = new RateLimits();
    private final Map<String, Counter> limits = new LinkedHashMap<>();

    public static RateLimits getDefaultInstance() {
        return DEFAULT;
    }

    /**
     * Reads the count-prefixed form that writeTo writes, not protobuf's wire format that the real
     * parser reads, so only bytes written by this stub parse.
     */
    public static Parser parser() {
        return in -> {
            RateLimits message = new RateLimits();
            for (int n = in.readInt(); n > 0; n--) {
                message.limits.put(in.readUTF(), Counter.parse(in));
            }
            return message;
        };
    }

    public static GeneratedMessageLiteBuilder newBuilder(RateLimits prototype) {
        return new GeneratedMessageLiteBuilder(prototype.copy());
    }

    public static void putLimits(RateLimits message, String key, Counter counter) {
        message.limits.put(key, counter);
    }

    public Counter getLimitsOrDefault(String key, Counter defaultValue) {
        Counter counter = limits.get(key);
        return counter != null ? counter : defaultValue;
    }

    @Override
    public RateLimits copy() {
        RateLimits copy = new RateLimits();
        copy.limits.putAll(limits);
        return copy;
    }

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(limits.size());
        for (Map.Entry<String, Counter> entry : limits.entrySet()) {
            out.writeUTF(entry.getKey());
            entry.getValue().writeTo(out);
        }
    }
}
