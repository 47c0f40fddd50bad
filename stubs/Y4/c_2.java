// Stands in for the capture SDK's drawing target (obfuscated name): Q() clears it.
package Y4;

public class c_2
{
    public int clears;

    public void Q()
    {
        clears++;
    }
}
