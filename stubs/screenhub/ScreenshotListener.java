// Stands in for the capture SDK's screenshot listener.
package screenhub;

public interface ScreenshotListener
{
    void onNewScreenshot(Screenshot screenshot, Object stats);
}
