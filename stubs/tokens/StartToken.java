// Stands in for androidx.work's StartStopToken.
package tokens;

public class StartToken
{
}
