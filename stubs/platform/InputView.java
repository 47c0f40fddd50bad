// Stands in for the view Compose's text input session serves (AAR-only).
package platform;

public class InputView
{
}
