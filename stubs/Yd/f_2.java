// Stands in for kotlin.text.Regex (obfuscated name): a compiled pattern and its full match.
package Yd;

import java.util.regex.Pattern;

public final class f_2
{
    public final Pattern a;

    public f_2(String pattern)
    {
        this.a = Pattern.compile(pattern);
    }

    /** matches: the whole input matches. */
    public boolean a(CharSequence input)
    {
        return a.matcher(input).matches();
    }
}
