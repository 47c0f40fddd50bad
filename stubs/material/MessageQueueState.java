// Stands in for material3's fade-in/fade-out snackbar state: the current message, the shown entries and the recompose scope.
package material;

import java.util.ArrayList;
import java.util.List;

public class MessageQueueState
{
    public QueuedMessage current;
    public final List<Object> entries = new ArrayList<>();
    public Object scope;
}
