// Stands in for material3's snackbar entry predicate: matches the entries of one message.
package material;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class EntryMatcher implements Function1<Object, Boolean>
{
    public final QueuedMessage message;

    public EntryMatcher(QueuedMessage message, int kind)
    {
        this.message = message;
    }

    @Override
    public Boolean invoke(Object entry)
    {
        return Objects.equals(entry, message);
    }
}
