// Stands in for Compose's text input host (AAR-only): its input service.
package platform;

public class TextInputHost
{
    public final InputService inputService = new InputService();

    public static final class InputService
    {
        public boolean started = true;

        public void stopInput()
        {
            started = false;
        }
    }
}
