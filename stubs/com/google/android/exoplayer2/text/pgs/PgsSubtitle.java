// Stands in for ExoPlayer's single-event subtitle, here a PGS subtitle: the cues shown from time 0.
package com.google.android.exoplayer2.text.pgs;

import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

public final class PgsSubtitle implements Subtitle
{
    public final List cues;
    public final int kind;

    public PgsSubtitle(List cues, int kind)
    {
        this.cues = cues;
        this.kind = kind;
    }
}
