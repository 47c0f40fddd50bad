/*
 * Encoder is one class whose behavior is chosen by the integer kind. The same kind value selects
 * the branch taken by read, encode, toString and createEnumMap, while the other interface methods
 * ignore it. The companion packs six-bit values into bytes for the encode path, turns a map into a
 * CustomTile, and writes a SentryBaseEvent as JSON name and value pairs. encode works on a shared
 * EncoderContext: it appends codewords, advances pos and sets newEncoding so the caller can switch
 * modes. create builds a cached thread pool that close later shuts down, and encodeUpcA hands each
 * barcode format to a separate encoder.
 */
package encoding

import road.CustomTile
import sentry.ITransport
import sentry.ITransportFactory
import sentry.RequestDetails
import sentry.SentryOptions
import barcode.AztecPdf417Encoder
import barcode.CodaBarEncoder
import barcode.CodeEncoder
import barcode.EncoderSpi
import barcode.Formats
import barcode.ItfEncoder
import barcode.MatrixEncoder
import datamatrix.DataMatrixEncoder
import datamatrix.EncoderContext
import datamatrix.EncoderHelpers
import grpc.GrpcUtil
import grpc.NoThrowReadOperation
import grpc.ReadableBuffer
import grpc.SharedResource
import sentry.AsyncHttpTransport
import sentry.ILogger
import sentry.JsonObjectWriter
import sentry.RateLimiter
import sentry.SentryBaseEvent
import app.analytics.bridge.ServiceBridge
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import rx.ActionConsumer
import rx.NullableFunction

/**
 * kind is a public mutable field that read, encode, toString and createEnumMap check on each call,
 * so changing it after construction changes which branch those methods take.
 */
class Encoder(@JvmField var kind: Int) : ObjectWriter, EncoderSpi, DataMatrixEncoder, NoThrowReadOperation, SharedResource, ActionConsumer, NullableFunction, ITransportFactory {

    /**
     * Kinds 7 to 12 and 25 to 29 are kept as given; any other value, for example 3, is stored as
     * 6.
     */
    constructor(kind: Int, marker: Int) : this(
        when (kind) {
            7, 8, 9, 10, 11, 12, 25, 26, 27, 28, 29 -> kind
            else -> 6
        }
    ) {
    }

    companion object {
        /**
         * Packs up to four six-bit values from the builder into up to three characters.
         */
        @JvmStatic
        fun decodeChunk(builder: StringBuilder): String {
            // Only the first four characters are read, and missing positions count as zero. An
            // empty builder fails check with IllegalStateException.
            val size = builder.length
            check(size != 0) { "StringBuilder must not be empty" }

            // Extract the 4 six-bit values from the StringBuilder.
            val value1 = builder[0].code
            val value2 = if (size >= 2) builder[1].code else 0
            val value3 = if (size >= 3) builder[2].code else 0
            val value4 = if (size >= 4) builder[3].code else 0

            // Combine the 4 values into a single 24-bit integer,
            // and extract 3 characters from this integer.
            val combinedValue = value1.shl(18) + value2.shl(12) + value3.shl(6) + value4
            // Example: the values 1, 2, 3 and 4 combine to 270532, which splits into 4, 32 and
            // 196.
            val character1 = combinedValue.shr(16).and(0xFF)
            val character2 = combinedValue.shr(8).and(0xFF)
            val character3 = combinedValue.and(0xFF)

            // Append the three characters to a new StringBuilder.
            return buildString(3) {
                append(character1.toChar()) // First character always exists
                // The output length is the input length capped at three: one value gives one
                // character, and three or four values give three.
                if (size >= 2) append(character2.toChar())
                if (size >= 3) append(character3.toChar())
            }
        }
        @JvmStatic
        fun parseTileSource(map: HashMap<*, *>): CustomTile {
            // Parse list of urls
            val urls: List<String> = (map["urls"] as List<Any>).first() as List<String>
            val name = map["name"] as String
            val tileExtension = map["tileExtension"] as String
            val tileSize = map["tileSize"] as Int
            val minZoomLevel = map["minZoomLevel"] as Int
            val maxZoomLevel = map["maxZoomLevel"] as Int
            // api stays null when the map has no api key; an empty api map makes first throw
            // NoSuchElementException.
            var api: Pair<String, String>? = null
            if (map.containsKey("api")) {
                // Both the key and the value come from the first entry of the api map.
                val apiKey = (map["api"] as HashMap<*, *>).entries.first().key as String
                val apiValue = (map["api"] as HashMap<*, *>).entries.first().value as String
                api = Pair(apiKey, apiValue)
            }
            return CustomTile(urls, tileExtension, name, tileSize, minZoomLevel, maxZoomLevel, api)
        }
        @JvmStatic
        @Throws(IOException::class)
        fun writeEvent(message: SentryBaseEvent, writer: sentry.ObjectWriter, logger: ILogger?) {
            // The writer must be a JsonObjectWriter, otherwise the cast throws ClassCastException.
            // Only name and value pairs are written here, so the enclosing object is started and
            // ended outside this method.
            val w = writer as JsonObjectWriter

            if (message.eventId != null) {
                w.name("event_id")
                w.value(logger, message.eventId)
            }
            // The contexts key is always written, even when contexts is null. Other keys are omitted
            // when null, and tags, breadcrumbs and extra are also omitted when empty.
            w.name("contexts")
            w.value(logger, message.contexts)
            if (message.sdk != null) {
                w.name("sdk")
                w.value(logger, message.sdk)
            }
            if (message.request != null) {
                w.name("request")
                w.value(logger, message.request)
            }
            if (message.tags != null && !message.tags.isEmpty()) {
                w.name("tags")
                w.value(logger, message.tags)
            }
            // release, environment, platform, serverName and dist are written without the logger,
            // unlike the structured values above and below.
            if (message.release != null) {
                w.name("release")
                w.value(message.release)
            }
            if (message.environment != null) {
                w.name("environment")
                w.value(message.environment)
            }
            if (message.platform != null) {
                w.name("platform")
                w.value(message.platform)
            }
            if (message.user != null) {
                w.name("user")
                w.value(logger, message.user)
            }
            if (message.serverName != null) {
                w.name("server_name")
                w.value(message.serverName)
            }
            if (message.dist != null) {
                w.name("dist")
                w.value(message.dist)
            }
            if (message.breadcrumbs != null && !message.breadcrumbs.isEmpty()) {
                w.name("breadcrumbs")
                w.value(logger, message.breadcrumbs)
            }
            if (message.debugMeta != null) {
                w.name("debug_meta")
                w.value(logger, message.debugMeta)
            }
            if (message.extra != null && !message.extra.isEmpty()) {
                w.name("extra")
                w.value(logger, message.extra)
            }
        }

    }

    /**
     * Kind 15 reads one unsigned byte and returns it; every other kind copies count bytes into a
     * ByteBuffer destination and returns 0.
     */
    override fun read(source: ReadableBuffer, count: Int, destination: Any?, offset: Int): Int {
        when (this.kind) {
            15 -> {
                // A non-null destination makes this cast throw, so callers pass null for this
                // kind.
                destination as Void?
                return source.readUnsignedByte()
            }

            else -> {
                val buffer = destination as ByteBuffer

                // The caller's limit is saved so it is back in place after the copy.
                val limit: Int = buffer.limit()
                // The limit is narrowed so readBytes fills at most count bytes, then restored. If
                // position plus count exceeds capacity, limit throws.
                buffer.limit(buffer.position() + count)
                source.readBytes(buffer)
                buffer.limit(limit)
                return 0
            }
        }

    }

    /**
     * Kind 4 handles one step of the default mode; every other kind packs characters four at a
     * time into three codewords until the lookahead picks another mode.
     */
    override fun encode(context: EncoderContext) {
        val text: String = context.message
        val hasChar: Boolean = context.pos < text.length

        when (this.kind) {
            4 -> {
                if (hasChar) {
                    var index = context.pos
                    var current = text[index]
                    var count = 0
                    // The loop counts consecutive digits starting at pos and stops at the first
                    // non-digit or at the end of text.
                    while (EncoderHelpers.isDigit(current) && index < text.length) {
                        count++
                        index++
                        if (index < text.length) {
                            current = text[index]
                        }
                    }
                    if (count >= 2) {
                        var c1 = text[context.pos].code
                        var c2 = text[context.pos + 1].code
                        if (!EncoderHelpers.isDigit(c1.toChar()) || !EncoderHelpers.isDigit(c2.toChar())) {
                            throw IllegalArgumentException("not digits: " + c1.toChar() + c2.toChar())
                        }
                        c1 -= '0'.code
                        c2 -= '0'.code
                        // Two digits become one codeword, e.g. "47" gives 130 + 40 + 7 = 177, and
                        // pos moves past both digits.
                        context.writeCodeword((130 + 10 * c1 + c2).toChar())
                        context.pos += 2
                        return
                    }
                }

                var c0 = context.getCurrentChar()

                // lookAheadTest, with 0 passed as the current mode, picks the mode for the text at
                // pos; a result of 0 keeps the character in this mode.
                val mode = EncoderHelpers.lookAheadTest(text, context.pos, 0)
                when (mode) {
                    0 -> {
                        // An extended character is written as a prefix codeword followed by its
                        // code minus 127, e.g. 200 gives 73; any other character is written as its
                        // code plus one, e.g. 'A' (65) gives 66.
                        if (EncoderHelpers.isExtendedASCII(c0.toChar())) {
                            context.writeCodeword('ë')

                            c0 -= 127

                        } else {
                            c0++
                        }
                        context.writeCodeword(c0.toChar())
                        context.pos++

                    }

                    // Modes 1 to 5 only emit a latch character and set newEncoding. The position pos
                    // is left unchanged, so the same text is encoded again in the new mode.
                    1 -> {
                        context.writeCodeword('æ')

                        context.newEncoding = 1
                    }

                    2 -> {
                        context.writeCodeword('ï')
                        context.newEncoding = 2
                    }

                    3 -> {
                        context.writeCodeword(238.toChar())
                        context.newEncoding = 3
                    }

                    4 -> {
                        context.writeCodeword(240.toChar())
                        context.newEncoding = 4
                    }

                    5 -> {
                        context.writeCodeword(231.toChar())
                        context.newEncoding = 5
                    }

                    else -> throw IllegalStateException("Illegal mode: " + mode.toString())
                }
            }
            else -> {
                // byteChunk collects up to four values; each full group of four is packed into
                // three codewords by decodeChunk and then removed.
                val byteChunk = StringBuilder()
                while (context.hasMoreCharacters()) {
                    var c = context.getCurrentChar()
                    // Codes 32 to 63 are kept as they are, and codes 64 to 94 become 0 to 30, e.g.
                    // 'A' (65) becomes 1; any other code is reported through illegalCharacter.
                    if (!(c < 32 || c > 63)) {
                        byteChunk.append(c.toChar())
                        context.pos++
                    } else if (!(c < 64 || c > 94)) {
                        c = c - 64
                        byteChunk.append(c.toChar())
                        context.pos++
                    } else {
                        EncoderHelpers.illegalCharacter(c.toChar())
                        throw NullPointerException()
                    }
                    if (byteChunk.length < 4) continue
                    val chunkStr = decodeChunk(byteChunk)

                    context.codewords.append(chunkStr)

                    byteChunk.delete(0, 4)

                    // After each full group, the lookahead with 4 as the current mode decides
                    // whether to stay; any other result sets newEncoding to 0 and leaves the loop
                    // with byteChunk empty.
                    if (EncoderHelpers.lookAheadTest(text, context.pos, 4) != 4) {
                        context.newEncoding = 0
                        break
                    }
                }

                // Value 31 is appended after the zero to three values left over, so when the loop
                // ends without an exception, count below lies between 1 and 4.
                byteChunk.append(31.toChar())

                try {
                    val count = byteChunk.length

                    if (count != 0) {
                        // Fix end of encoded data
                        if (count == 1) {
                            // When only the appended value is present, the symbol size is
                            // recomputed, and if the rest of the text fits into at most two free
                            // codewords, nothing more is written.
                            context.updateSymbolInfo(context.getCodewordCount())
                            var available = context.symbolInfo.dataCapacity - context.getCodewordCount()
                            val remaining = text.length - context.skipAtEnd - context.pos
                            // If the rest does not fit, one more codeword is reserved and the free
                            // capacity is computed again.
                            if (remaining > available) {
                                context.updateSymbolInfo(context.getCodewordCount() + 1)
                                available = context.symbolInfo.dataCapacity - context.getCodewordCount()
                            }
                            if (remaining <= available && available <= 2) {
                                return
                            }
                        }
                        if (count > 4) {
                            throw IllegalStateException("Count must not exceed 4")
                        }
                        // restCount is the number of real values before the appended 31.
                        val restCount = count - 1

                        val chunkStr = decodeChunk(byteChunk)
                        val earlyToRaw = !context.hasMoreCharacters() && restCount <= 2

                        // With at most two values left, the symbol is sized for them; if at least
                        // three codewords are still free, the packed chunk is written and the
                        // method returns.
                        if (restCount <= 2) {
                            context.updateSymbolInfo(context.getCodewordCount() + restCount)
                            if (context.symbolInfo.dataCapacity - context.getCodewordCount() >= 3) {
                                context.updateSymbolInfo(context.getCodewordCount() + chunkStr.length)
                                context.codewords.append(chunkStr)
                                return
                            }
                        }

                        // When input is used up and at most two values remain unwritten,
                        // symbolInfo is cleared and pos moves back by restCount so those characters
                        // are read again.
                        if (earlyToRaw) {
                            context.symbolInfo = null
                            context.pos -= restCount
                        } else {
                            // In every other case the packed chunk is written as it is.
                            context.codewords.append(chunkStr)
                        }
                    }
                } finally {
                    // This runs on every exit, including the early returns and thrown exceptions,
                    // so newEncoding is always reset to 0.
                    context.newEncoding = 0
                }
            }

        }



    }

    /**
     * apply returns its input unchanged, and run does nothing, for every kind.
     */
    override fun apply(input: Any?): Any? {
        return input
    }

    override fun run() {
    }

    /**
     * Kinds 13, 17, 19 and 20 return fixed text; every other kind uses the default Object text.
     */
    override fun toString(): String {
        return when (this.kind) {
            13 -> "service config is unused"
            // This text matches the thread name prefix used by create.
            17 -> "grpc-default-executor"
            19 -> "EmptyAction"
            20 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    override fun create(options: SentryOptions, requestDetails: RequestDetails?): ITransport {
        // Each call makes a new transport with its own RateLimiter built from the same options,
        // and passes the options' transport gate.
        return AsyncHttpTransport(options, RateLimiter(options), options.transportGate, requestDetails)
    }

    /**
     * Kind 0 gives an ArrayDeque and kind 1 a ConcurrentHashMap; any other kind gives a
     * LinkedTreeMap created with true as its argument.
     */
    override fun createEnumMap(): Any {
        return when (this.kind) {
            0 -> ArrayDeque<Any>()
            1 -> ConcurrentHashMap<Any, Any>()
            else -> com.google.gson.internal.LinkedTreeMap<Any, Any>(true)
        }

    }
    override fun encodeUpcA(contents: String?, format: Int, width: Int, height: Int, hints: Map<*, *>?): output.Encoded {
        // The encoder is chosen by the ordinal of format, and the call is forwarded with the same
        // arguments; ordinals without a branch, such as 9, 12 and 13, throw
        // IllegalArgumentException.
        val encoder: EncoderSpi = when (Formats.ordinal(format)) {
            0 -> AztecPdf417Encoder(3)
            1 -> CodaBarEncoder()
            2 -> CodeEncoder(1)
            3 -> CodeEncoder(2)
            4 -> CodeEncoder(0)
            5 -> MatrixEncoder(3)
            6 -> ean.ShortEncoder(1)
            7 -> ean.ShortEncoder(0)
            8 -> ItfEncoder()
            10 -> AztecPdf417Encoder(5)
            11 -> MatrixEncoder(5)
            14 -> ServiceBridge(26)
            15 -> ean.ShortEncoder(2)
            else -> throw IllegalArgumentException("No encoder available for format " + barcode.HashUtil.formatName(format))
        }
        return encoder.encodeUpcA(contents, format, width, height, hints)
    }

    /**
     * The executor must be an ExecutorService such as the one from create, otherwise the cast
     * throws; shutdown stops new tasks but lets running ones finish.
     */
    override fun close(executor: Any) {
        (executor as ExecutorService).shutdown()
    }

    /**
     * Each call returns a new cached pool whose threads are named from the
     * grpc-default-executor-%d pattern; the pool is released through close.
     */
    override fun create(): Any {
        return Executors.newCachedThreadPool(GrpcUtil.getThreadFactory("grpc-default-executor-%d"))
    }

}
