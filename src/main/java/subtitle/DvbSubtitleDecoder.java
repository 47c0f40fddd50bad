package subtitle;

import P7.t_2;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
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

    public Inflater inflater;
    public final t_2 input = new t_2();
    public final t_2 inflated = new t_2();
    public final CueBuilder state = new CueBuilder(1);



    @Override
    public final Subtitle decode(byte[] data, int length, boolean reset) {
        this.input.D(length, data);
        // 0x78 starts a zlib stream: the data is inflated first.
        inflate:
        if (this.input.a() > 0 && (this.input.a[this.input.b] & 255) == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }

            t_2 buffer = this.inflated;
            Inflater inflater = this.inflater;
            if (this.input.a() > 0) {
                if (buffer.a.length < this.input.a()) {
                    buffer.b(this.input.a() * 2);
                }

                if (inflater == null) {
                    inflater = new Inflater();
                }


                int outputLength = 0;
                inflater.setInput(this.input.a, this.input.b, this.input.a());

                try {
                    while (true) {
                        outputLength += inflater.inflate(buffer.a, outputLength, buffer.a.length - outputLength);
                        if (inflater.finished()) {
                            buffer.E(outputLength);
                            break;
                        }

                        if (inflater.needsDictionary() || inflater.needsInput()) {
                            // Incomplete stream: the input is kept as it is.
                            break inflate;
                        }

                        if (outputLength == buffer.a.length) {
                            buffer.b(buffer.a.length * 2);
                        }
                    }
                } catch (DataFormatException e) {
                    // Not valid compressed data: the input is kept as it is.
                    break inflate;
                } finally {
                    inflater.reset();
                }

                this.input.D(buffer.c, buffer.a);
            }
        }

        CueBuilder parser = this.state;
        parser.reset();
        ArrayList subs = new ArrayList();

        while (input.a() >= 3) {
            int limit = this.input.c;
            int sectionType = this.input.u();
            int segmentLength = this.input.z();
            int nextSectionLimit = this.input.b + segmentLength;
            Cue subtitle = null;
            if (nextSectionLimit > limit) {
                this.input.F(limit);
            } else {
                switch (sectionType) {
                    case 20:
                        if (segmentLength % 5 == 2) {
                            this.input.G(2);
                            Arrays.fill(parser.colors, 0);
                            int numEntries = segmentLength / 5;

                            for (int i = 0; i < numEntries; ++i) {
                                int index = this.input.u();
                                int y = this.input.u();
                                int cr = this.input.u();
                                int cb = this.input.u();
                                int alpha = this.input.u();
                                double yd = y;
                                double crd = cr - 128;
                                double cbd = cb - 128;

                                int r = (int) (yd + 1.402 * crd);
                                r = Util.constrainValue(r, 0, 255);
                                int g = (int) (yd - 0.34414 * cbd - 0.71414 * crd);
                                g = Util.constrainValue(g, 0, 255);
                                int b = (int) (yd + 1.772 * cbd);
                                b = Util.constrainValue(b, 0, 255);
                                parser.colors[index] = alpha << 24 | r << 16 | g << 8 | b;
                            }

                            parser.colorsSet = true;
                        }
                        break;
                    case 21: {
                        if (segmentLength < 4) {
                            break;
                        }

                        this.input.G(3);
                        boolean isBaseSection = (128 & this.input.u()) != 0;
                        int remaining = segmentLength - 4;
                        t_2 bitmapData = parser.bitmapData;
                        if (isBaseSection) {
                            if (remaining < 7) {
                                break;
                            }

                            int totalLength = this.input.w();
                            if (totalLength < 4) {
                                break;
                            }

                            parser.bitmapWidth = this.input.z();
                            parser.bitmapHeight = this.input.z();
                            bitmapData.C(totalLength - 4);
                            remaining = segmentLength - 11;
                        }

                        int position = bitmapData.b;
                        int dataLimit = bitmapData.c;
                        if (position < dataLimit && remaining > 0) {
                            int bytesToRead = Math.min(remaining, dataLimit - position);
                            this.input.e(bitmapData.a, position, bytesToRead);
                            bitmapData.F(position + bytesToRead);
                        }
                        break;
                    }
                    case 22:
                        if (segmentLength < 19) {
                            break;
                        }

                        parser.planeWidth = this.input.z();
                        parser.planeHeight = this.input.z();
                        this.input.G(11);
                        parser.bitmapX = this.input.z();
                        parser.bitmapY = this.input.z();
                        break;
                    case 128:
                        if (parser.planeWidth != 0 && parser.planeHeight != 0 && parser.bitmapWidth != 0 && parser.bitmapHeight != 0
                                && (long) parser.bitmapWidth * parser.bitmapHeight <= Integer.MAX_VALUE
                                && parser.bitmapData.c != 0 && parser.bitmapData.b == parser.bitmapData.c && parser.colorsSet) {
                            t_2 bitmapData = parser.bitmapData;
                            bitmapData.F(0);
                            int[] pixels = new int[parser.bitmapWidth * parser.bitmapHeight];
                            int pixelIndex = 0;

                            while (pixelIndex < pixels.length && bitmapData.a() > 0) {
                                int colorIndex = bitmapData.u();
                                if (colorIndex != 0) {
                                    pixels[pixelIndex++] = parser.colors[colorIndex];
                                } else {
                                    int switchBits = bitmapData.u();
                                    if (switchBits != 0) {
                                        int runLength;
                                        if ((switchBits & 64) == 0) {
                                            runLength = switchBits & 63;
                                        } else {
                                            runLength = (switchBits & 63) << 8 | bitmapData.u();
                                        }

                                        runLength = Math.min(runLength, pixels.length - pixelIndex);

                                        if ((switchBits & 128) == 0) {
                                            colorIndex = 0;
                                        } else {
                                            colorIndex = parser.colors[bitmapData.u()];
                                        }

                                        Arrays.fill(pixels, pixelIndex, pixelIndex + runLength, colorIndex);
                                        pixelIndex += runLength;
                                    }
                                }
                            }

                            Bitmap bitmap = Bitmap.createBitmap(pixels, parser.bitmapWidth, parser.bitmapHeight, Bitmap.Config.ARGB_8888);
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

                        parser.reset();
                        break;
                }

                this.input.F(nextSectionLimit);
            }

            if (subtitle != null) {
                subs.add(subtitle);
            }
        }

        return new PgsSubtitle(Collections.unmodifiableList(subs), 2);
    }

    public DvbSubtitleDecoder() {
        super();
    }
}
