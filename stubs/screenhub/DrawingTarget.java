// Stands in for the capture SDK's drawing target: clear() clears it; the stand-in holds nothing to clear.
package screenhub;

public class DrawingTarget
{
    public void clear()
    {
    }
}
