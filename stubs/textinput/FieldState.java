// Stands in for Compose's LegacyTextFieldState: ime callback, laid-out text and layout result.
package textinput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FieldState
{
    public Function1<Object, Unit> onImeAction;
    public LayoutDelegate layoutDelegate;
    public LayoutResult layoutResult;

    public LayoutResult layoutResult()
    {
        return layoutResult;
    }

    /** TextDelegate: the text laid out. */
    public static class LayoutDelegate
    {
        public final CharSequence content;

        public LayoutDelegate(CharSequence content)
        {
            this.content = content;
        }
    }

    /** TextLayoutResultProxy: maps a packed position into the layout and gives the layout. */
    public interface LayoutResult
    {
        long translateIntoLayout(long position);

        TextLayout layout();
    }

    /** TextLayoutResult: line lookup and line edges. */
    public interface TextLayout
    {
        int lineForOffset(int offset);

        float lineLeft(int line);

        float lineRight(int line);

        float lineTop(int line);

        float lineBottom(int line);
    }
}
