// Stands in for Compose's AnnotatedString.Builder under the caller's name; hands on to the real builder.
package text;

import androidx.compose.ui.text.AnnotatedString;

public class StyledTextBuilder
{
    public final AnnotatedString.Builder builder = new AnnotatedString.Builder();

    public void append(AnnotatedString text)
    {
        builder.append(text);
    }

    public AnnotatedString build()
    {
        return builder.toAnnotatedString();
    }
}
