// Stands in for Compose's DelegatingSoftwareKeyboardController: b() shows the keyboard.
package composeplatform;

public class DelegatingKeyboardController implements SoftwareKeyboardController
{
    public boolean shown;

    public void b()
    {
        shown = true;
    }
}
