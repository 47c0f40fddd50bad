// Stands in for kotlin.text.Charsets (obfuscated name): the single-byte charsets.
package Yd;

import java.nio.charset.Charset;

public final class a_2
{
    public static final Charset b = kotlin.text.Charsets.US_ASCII;
    public static final Charset c = kotlin.text.Charsets.ISO_8859_1;
}
