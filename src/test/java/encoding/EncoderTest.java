package encoding;

import static org.junit.Assert.*;

import kotlin.Pair;

import datamatrix.EncoderContext;

import grpc.ReadableBuffer;

import sentry.RequestDetails;
import sentry.SentryOptions;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonWriter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import road.CustomTile;

import sentry.AsyncHttpTransport;
import sentry.JsonObjectWriter;
import sentry.SentryBaseEvent;

public class EncoderTest {
    private static int format(BarcodeFormat format) {
        return format.ordinal() + 1;
    }

    @Test
    public void barcodesAreWrittenByFormat() throws Exception {
        Encoder encoder = new Encoder(0);
        assertEquals(new QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 50, 50),
                encoder.encodeUpcA("hello", format(BarcodeFormat.QR_CODE), 50, 50, null).matrix);
        // UPC-A goes through ServiceBridge(26), which writes it as EAN-13 with a leading 0.
        assertEquals(new UPCAWriter().encode("012345678905", BarcodeFormat.UPC_A, 120, 40),
                encoder.encodeUpcA("012345678905", format(BarcodeFormat.UPC_A), 120, 40, null).matrix);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> encoder.encodeUpcA("x", format(BarcodeFormat.MAXICODE), 10, 10, null));
        assertEquals("No encoder available for format MAXICODE", e.getMessage());
    }

    @Test
    public void dataMatrixAsciiEncodation() {
        EncoderContext digits = new EncoderContext("42A");
        new Encoder(4).encode(digits);
        assertEquals("\u00ac", digits.codewords.toString());
        new Encoder(4).encode(digits);
        assertEquals("\u00acB", digits.codewords.toString());

        EncoderContext extended = new EncoderContext("\u00e9");
        new Encoder(4).encode(extended);
        assertEquals("\u00eb" + (char) (0xe9 - 127), extended.codewords.toString());
    }

    @Test
    public void dataMatrixEdifactPacksFourValuesIntoThreeCodewords() {
        EncoderContext context = new EncoderContext("ABCD");
        context.newEncoding = 4;
        new Encoder(5).encode(context);
        assertEquals("\u0004\u0020\u00c4", context.codewords.toString());
        assertEquals(0, context.newEncoding);
        assertEquals("\u0004\u0020", Encoder.decodeChunk(new StringBuilder("\u0001\u0002")));
        assertThrows(IllegalStateException.class, () -> Encoder.decodeChunk(new StringBuilder()));
        EncoderContext illegal = new EncoderContext("ab");
        assertThrows(IllegalArgumentException.class, () -> new Encoder(5).encode(illegal));
    }

    @Test
    public void bufferReads() {
        ReadableBuffer source = new ReadableBuffer() {
            int next = 200;

            @Override
            public int readUnsignedByte() {
                return next++;
            }

            @Override
            public void readBytes(ByteBuffer dest) {
                while (dest.hasRemaining()) {
                    dest.put((byte) readUnsignedByte());
                }
            }
        };
        assertEquals(200, new Encoder(15).read(source, 4, null, 0));
        ByteBuffer buffer = ByteBuffer.allocate(8);
        assertEquals(0, new Encoder(16).read(source, 3, buffer, 0));
        assertEquals(3, buffer.position());
        assertEquals(8, buffer.limit());
        assertEquals((byte) 203, buffer.get(2));
    }

    @Test
    public void sharedExecutorRunsOnNamedDaemonThreads() throws Exception {
        Encoder resource = new Encoder(17);
        assertEquals("grpc-default-executor", resource.toString());
        ExecutorService executor = (ExecutorService) resource.create();
        Thread thread = executor.submit(Thread::currentThread).get(5, TimeUnit.SECONDS);
        assertEquals("grpc-default-executor-0", thread.getName());
        assertTrue(thread.isDaemon());
        resource.close(executor);
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals("service config is unused", new Encoder(13).toString());
    }

    @Test
    public void emptyActionIdentityFunctionAndKinds() throws Exception {
        Encoder empty = new Encoder(19);
        empty.run();
        empty.accept("ignored");
        assertEquals("EmptyAction", empty.toString());
        Object value = new Object();
        assertSame(value, new Encoder(20).apply(value));
        assertEquals("IdentityFunction", new Encoder(20).toString());
        assertEquals(6, new Encoder(19, 0).kind);
        assertEquals(26, new Encoder(26, 0).kind);
    }

    @Test
    public void objectConstructorsByKind() {
        assertTrue(new Encoder(0).createEnumMap() instanceof ArrayDeque);
        assertTrue(new Encoder(1).createEnumMap() instanceof ConcurrentHashMap);
        assertTrue(new Encoder(2).createEnumMap() instanceof LinkedTreeMap);
    }

    @Test
    public void eventSerializerSkipsEmptyValuesButAlwaysWritesContexts() throws Exception {
        SentryBaseEvent event = new SentryBaseEvent();
        event.eventId = "e1";
        event.tags = new HashMap<>();
        event.release = "1.0";
        event.breadcrumbs = new ArrayList<>(Collections.singletonList("crumb"));
        event.extra = Collections.singletonMap("k", 1);
        StringWriter out = new StringWriter();
        JsonWriter json = new JsonWriter(out);
        json.beginObject();
        Encoder.writeEvent(event, new JsonObjectWriter(json), null);
        json.endObject();
        json.flush();
        assertEquals("{\"event_id\":\"e1\",\"release\":\"1.0\",\"breadcrumbs\":[\"crumb\"],\"extra\":{\"k\":1}}",
                out.toString().replace("\"contexts\":null,", ""));
        assertTrue(out.toString().contains("\"contexts\":null"));
    }

    @Test
    public void transportFactoryHandsItsPartsOn() {
        SentryOptions options = new SentryOptions();
        options.transportGate = new Object();
        RequestDetails details = new RequestDetails("https://sentry/api", Collections.emptyMap());
        AsyncHttpTransport transport = (AsyncHttpTransport) new Encoder(0).create(options, details);
        assertSame(options, transport.options);
        assertSame(options, transport.rateLimiter.options);
        assertSame(options.transportGate, transport.transportGate);
        assertSame(details, transport.requestDetails);
    }

    @Test
    public void tileSourceFromAMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("urls", Arrays.asList(Arrays.asList("https://a/{z}/{x}/{y}", "https://b/{z}/{x}/{y}")));
        map.put("name", "osm");
        map.put("tileExtension", ".png");
        map.put("tileSize", 256);
        map.put("minZoomLevel", 1);
        map.put("maxZoomLevel", 19);
        assertEquals(new CustomTile(Arrays.asList("https://a/{z}/{x}/{y}", "https://b/{z}/{x}/{y}"), ".png", "osm", 256, 1, 19, null),
                Encoder.parseTileSource(map));
        HashMap<String, String> api = new HashMap<>();
        api.put("apikey", "secret");
        map.put("api", api);
        assertEquals(new Pair("apikey", "secret"), Encoder.parseTileSource(map).api);
        map.remove("name");
        assertThrows(NullPointerException.class, () -> Encoder.parseTileSource(map));
    }
}
