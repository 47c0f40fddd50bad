// Stands in for kotlinx.coroutines.Job (obfuscated name): c cancels.
package ae;

import java.util.concurrent.CancellationException;

public interface q0_2
{
    void c(CancellationException cause);
}
