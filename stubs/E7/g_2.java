// Stands in for ExoPlayer's SimpleSubtitleDecoder (obfuscated name): decodes one sample into a subtitle.
package E7;

public abstract class g_2
{
    public abstract h_2 e(byte[] data, int length, boolean reset);
}
