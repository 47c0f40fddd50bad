// Stands in for Compose's TextLinkScope: source text, the transforms to apply, and the last built text.
package textinput;

import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AnnotatedTextSource
{
    public final AnnotatedString text;
    public final List<Function1<StyledTextScope, Unit>> transforms = new ArrayList<>();
    public AnnotatedString cached;

    public AnnotatedTextSource(AnnotatedString text)
    {
        this.text = text;
    }
}
