// Stands in for Compose's TextFieldSelectionManager: drag position, field state, dragged handle, value and offset mapping.
package selection;

import androidx.compose.runtime.State;
import geometry.Point;
import input.FieldValue;
import textinput.FieldState;

public class FieldSelectionManager
{
    public Point dragPosition;
    public FieldState fieldState;
    public State<?> draggingHandle;
    public FieldValue value;
    public Mapping offsetMapping;

    public Point dragPosition()
    {
        return dragPosition;
    }

    public FieldValue currentValue()
    {
        return value;
    }

    /** OffsetMapping: original to transformed offsets. */
    public interface Mapping
    {
        int toTransformed(int offset);
    }
}
