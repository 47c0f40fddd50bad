// Stands in for ExoPlayer's Subtitle.
package com.google.android.exoplayer2.text;

public interface Subtitle
{
}
