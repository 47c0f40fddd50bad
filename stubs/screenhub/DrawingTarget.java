// Stands in for the capture SDK's drawing target: Q() clears it; the stand-in holds nothing to clear.
package screenhub;

public class DrawingTarget
{
    public void Q()
    {
    }
}
