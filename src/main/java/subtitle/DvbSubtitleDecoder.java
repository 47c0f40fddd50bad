/*
 * Turns a payload of bitmap subtitle segments into a list of image cues. If the payload starts
 * with a zlib header byte, it is first inflated into a reusable buffer; if inflation fails or is
 * incomplete, the raw bytes are parsed instead. Each segment is a type byte plus a 16-bit length.
 * Palette, bitmap-data and position segments fill the shared CueBuilder, and a type 128 segment
 * turns that state into a Cue and clears it. The cursor, inflate buffer, inflater and builder are
 * instance fields reused by every decode call.
 */
package subtitle;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.pgs.CueBuilder;
import com.google.android.exoplayer2.text.pgs.PgsSubtitle;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

final public class DvbSubtitleDecoder extends SimpleSubtitleDecoder {

    /**
     * Created on the first compressed payload and reset after each use, so one instance serves all
     * later calls.
     */
    public Inflater inflater;
    /**
     * Cursor being parsed: first over the caller's bytes, then over the inflated bytes when
     * inflation succeeds.
     */
    public final ParsableByteArray input = new ParsableByteArray();
    /**
     * Inflation output, grown by doubling and kept between calls.
     */
    public final ParsableByteArray inflated = new ParsableByteArray();
    /**
     * Collects palette, bitmap size, pixel data and placement until an end segment builds a cue
     * from them.
     */
    public final CueBuilder state = new CueBuilder(1);



    @Override
    public final Subtitle decode(byte[] data, int length, boolean reset) {
        // Parsing starts at the first of the given length bytes.
        this.input.reset(length, data);
        // 0x78 starts a zlib stream: the data is inflated first.
        inflate:
        if (this.input.bytesLeft() > 0 && (this.input.data[this.input.position] & 255) == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }

            ParsableByteArray buffer = this.inflated;
            Inflater inflater = this.inflater;
            if (this.input.bytesLeft() > 0) {
                // When the buffer is smaller than the compressed input, it grows to twice that
                // size; for example, 1000 compressed bytes and a 500-byte buffer give a capacity
                // of 2000.
                if (buffer.data.length < this.input.bytesLeft()) {
                    buffer.ensureCapacity(this.input.bytesLeft() * 2);
                }

                if (inflater == null) {
                    inflater = new Inflater();
                }


                int outputLength = 0;
                // The whole unread remainder is handed to the inflater as one stream.
                inflater.setInput(this.input.data, this.input.position, this.input.bytesLeft());

                try {
                    while (true) {
                        // Each pass writes after the bytes already produced, so outputLength is
                        // the running total of decompressed bytes.
                        outputLength += inflater.inflate(buffer.data, outputLength, buffer.data.length - outputLength);
                        if (inflater.finished()) {
                            // The limit marks how many decompressed bytes are valid for parsing.
                            buffer.setLimit(outputLength);
                            break;
                        }

                        if (inflater.needsDictionary() || inflater.needsInput()) {
                            // Incomplete stream: the input is kept as it is.
                            break inflate;
                        }

                        // Once every byte of the buffer is used and the stream is not finished,
                        // the capacity doubles so the next inflate call has room.
                        if (outputLength == buffer.data.length) {
                            buffer.ensureCapacity(buffer.data.length * 2);
                        }
                    }
                } catch (DataFormatException e) {
                    // Not valid compressed data: the input is kept as it is.
                    break inflate;
                } finally {
                    // Resetting in finally runs on success, on an early break and on a format
                    // error, so the next payload starts a fresh stream.
                    inflater.reset();
                }

                // From here on, segments are read from the decompressed bytes.
                this.input.reset(buffer.limit, buffer.data);
            }
        }

        CueBuilder parser = this.state;
        // Cleared so palette or bitmap state from the previous payload does not leak into this
        // one.
        parser.reset();
        ArrayList subs = new ArrayList();

        // Three bytes is the smallest header: one type byte and a two-byte length.
        while (input.bytesLeft() >= 3) {
            int limit = this.input.limit;
            int sectionType = this.input.readUnsignedByte();
            int segmentLength = this.input.readUnsignedShort();
            // Example: a header at position 10 leaves the cursor at 13, and a length of 20 puts
            // the next segment at 33.
            int nextSectionLimit = this.input.position + segmentLength;
            Cue subtitle = null;
            // A segment claiming more bytes than remain moves the cursor to the end, which ends
            // the loop.
            if (nextSectionLimit > limit) {
                this.input.setPosition(limit);
            } else {
                switch (sectionType) {
                    case 20:
                        // The length must be two header bytes plus whole 5-byte entries; for
                        // example, 12 gives 12 / 5 = 2 entries.
                        if (segmentLength % 5 == 2) {
                            this.input.skipBytes(2);
                            // Indexes not listed in this palette stay 0, which is fully
                            // transparent.
                            Arrays.fill(parser.colors, 0);
                            int numEntries = segmentLength / 5;

                            for (int i = 0; i < numEntries; ++i) {
                                int index = this.input.readUnsignedByte();
                                int y = this.input.readUnsignedByte();
                                int cr = this.input.readUnsignedByte();
                                int cb = this.input.readUnsignedByte();
                                int alpha = this.input.readUnsignedByte();
                                // The Cr and Cb values are centred on 128 and converted to RGB
                                // with the full-range BT.601 coefficients; for example, y=200 with
                                // cr=cb=128 gives grey 200,200,200.
                                double yd = y;
                                double crd = cr - 128;
                                double cbd = cb - 128;

                                int r = (int) (yd + 1.402 * crd);
                                r = Util.constrainValue(r, 0, 255);
                                int g = (int) (yd - 0.34414 * cbd - 0.71414 * crd);
                                g = Util.constrainValue(g, 0, 255);
                                int b = (int) (yd + 1.772 * cbd);
                                b = Util.constrainValue(b, 0, 255);
                                // Packed as ARGB, with the entry's alpha in the top byte.
                                parser.colors[index] = alpha << 24 | r << 16 | g << 8 | b;
                            }

                            // The end segment builds a cue only after some palette has been seen.
                            parser.colorsSet = true;
                        }
                        break;
                    case 21: {
                        // Four bytes are needed: the three skipped bytes plus the flag byte.
                        if (segmentLength < 4) {
                            break;
                        }

                        this.input.skipBytes(3);
                        // The top bit of the flag byte marks the first part of an object, which
                        // carries its sizes.
                        boolean isBaseSection = (128 & this.input.readUnsignedByte()) != 0;
                        int remaining = segmentLength - 4;
                        ParsableByteArray bitmapData = parser.bitmapData;
                        if (isBaseSection) {
                            // Seven more bytes are needed: a 3-byte total length, 2-byte width and
                            // 2-byte height.
                            if (remaining < 7) {
                                break;
                            }

                            int totalLength = this.input.readUnsignedInt24();
                            if (totalLength < 4) {
                                break;
                            }

                            parser.bitmapWidth = this.input.readUnsignedShort();
                            parser.bitmapHeight = this.input.readUnsignedShort();
                            // The total length counts the 4 bytes of width and height, so only the
                            // rest is pixel data; the buffer is sized to it and filled from 0.
                            bitmapData.reset(totalLength - 4);
                            // 11 = 4 header bytes + 7 size bytes already consumed.
                            remaining = segmentLength - 11;
                        }

                        // Later parts of an object append where the previous part stopped, clamped
                        // to the space left; for example, with limit 1000, position 600 and 500
                        // remaining, 400 bytes are read.
                        int position = bitmapData.position;
                        int dataLimit = bitmapData.limit;
                        if (position < dataLimit && remaining > 0) {
                            int bytesToRead = Math.min(remaining, dataLimit - position);
                            this.input.readBytes(bitmapData.data, position, bytesToRead);
                            bitmapData.setPosition(position + bytesToRead);
                        }
                        break;
                    }
                    case 22:
                        // 19 bytes cover the plane size (4), 11 skipped bytes and the bitmap
                        // position (4).
                        if (segmentLength < 19) {
                            break;
                        }

                        parser.planeWidth = this.input.readUnsignedShort();
                        parser.planeHeight = this.input.readUnsignedShort();
                        this.input.skipBytes(11);
                        parser.bitmapX = this.input.readUnsignedShort();
                        parser.bitmapY = this.input.readUnsignedShort();
                        break;
                    case 128:
                        // A cue is built only when every size is nonzero, the pixel count fits in
                        // an int, every bitmap byte has arrived (position == limit) and a palette
                        // was set.
                        if (parser.planeWidth != 0 && parser.planeHeight != 0 && parser.bitmapWidth != 0 && parser.bitmapHeight != 0
                                && (long) parser.bitmapWidth * parser.bitmapHeight <= Integer.MAX_VALUE
                                && parser.bitmapData.limit != 0 && parser.bitmapData.position == parser.bitmapData.limit && parser.colorsSet) {
                            ParsableByteArray bitmapData = parser.bitmapData;
                            // Rewound because filling left the position at the limit.
                            bitmapData.setPosition(0);
                            int[] pixels = new int[parser.bitmapWidth * parser.bitmapHeight];
                            int pixelIndex = 0;

                            // Run-length decoding. A nonzero byte is one pixel of that palette
                            // entry. A zero byte is followed by a flags byte: 0 adds nothing, bit
                            // 64 makes the run length 14 bits using one more byte, and bit 128
                            // reads a palette index for the run instead of transparent.
                            while (pixelIndex < pixels.length && bitmapData.bytesLeft() > 0) {
                                int colorIndex = bitmapData.readUnsignedByte();
                                if (colorIndex != 0) {
                                    pixels[pixelIndex++] = parser.colors[colorIndex];
                                } else {
                                    int switchBits = bitmapData.readUnsignedByte();
                                    if (switchBits != 0) {
                                        int runLength;
                                        if ((switchBits & 64) == 0) {
                                            runLength = switchBits & 63;
                                        } else {
                                            // Example: bytes 00 C1 2C 05 give a run of (1 << 8) |
                                            // 0x2C = 300 pixels of palette entry 5, while 00 0A
                                            // gives 10 transparent pixels.
                                            runLength = (switchBits & 63) << 8 | bitmapData.readUnsignedByte();
                                        }

                                        // Clamped so a run never writes past the last pixel.
                                        runLength = Math.min(runLength, pixels.length - pixelIndex);

                                        if ((switchBits & 128) == 0) {
                                            // Here the pixel value 0 means transparent, not
                                            // palette entry 0.
                                            colorIndex = 0;
                                        } else {
                                            colorIndex = parser.colors[bitmapData.readUnsignedByte()];
                                        }

                                        Arrays.fill(pixels, pixelIndex, pixelIndex + runLength, colorIndex);
                                        pixelIndex += runLength;
                                    }
                                }
                            }

                            Bitmap bitmap = Bitmap.createBitmap(pixels, parser.bitmapWidth, parser.bitmapHeight, Bitmap.Config.ARGB_8888);
                            // Position and size are expressed as fractions of the plane; for
                            // example, a 960x120 bitmap at (480, 900) on a 1920x1080 plane gives
                            // position 0.25, line about 0.833, size 0.5 and height about 0.111.
                            float left = parser.bitmapX;
                            float width = parser.planeWidth;
                            float top = parser.bitmapY;
                            float height = parser.planeHeight;


                            subtitle = new Cue(
                                    null,
                                    null,
                                    null,
                                    bitmap,
                                    top / height,
                                    0,
                                    0,
                                    left / width,
                                    0,
                                    Integer.MIN_VALUE,
                                    -3.4028235E38F,
                                    parser.bitmapWidth / width,
                                    parser.bitmapHeight / height,
                                    false,
                                    Color.BLACK,
                                    Integer.MIN_VALUE,
                                    0.0F
                            );
                        } else {
                            subtitle = null;
                        }

                        // Cleared after every end segment, whether or not a cue was built, so the
                        // next display set starts empty.
                        parser.reset();
                        break;
                }

                // Jumping to the declared end skips any bytes a case did not read, or did read
                // past, so the next header is found.
                this.input.setPosition(nextSectionLimit);
            }

            if (subtitle != null) {
                subs.add(subtitle);
            }
        }

        // Cues are returned in segment order in a read-only list.
        return new PgsSubtitle(Collections.unmodifiableList(subs), 2);
    }

    public DvbSubtitleDecoder() {
        super();
    }
}
