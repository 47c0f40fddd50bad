// Stands in for the capture SDK's drawing target (obfuscated name): Q() clears it; the stand-in holds nothing to clear.
package Y4;

public class c_2
{
    public void Q()
    {
    }
}
