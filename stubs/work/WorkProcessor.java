// Stands in for androidx.work's Processor: stopWork is accepted and does nothing here.
package work;

import tokens.StartToken;

public class WorkProcessor
{
    public void stopWork(StartToken token, boolean force)
    {
    }
}
