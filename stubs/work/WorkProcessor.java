// Stands in for androidx.work's Processor: records the tokens it is told to stop.
package work;

import java.util.ArrayList;
import java.util.List;
import tokens.StartToken;

public class WorkProcessor
{
    public final List<StartToken> stopped = new ArrayList<>();

    public boolean stopWork(StartToken token, boolean force)
    {
        stopped.add(token);
        return true;
    }
}
