// Stands in for ExoPlayer's SimpleSubtitleDecoder: decodes one sample into a subtitle.
package com.google.android.exoplayer2.text;

public abstract class SimpleSubtitleDecoder
{
    public abstract Subtitle decode(byte[] data, int length, boolean reset);
}
