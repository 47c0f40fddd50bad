// Stands in for Compose's DelegatingSoftwareKeyboardController: show() shows the keyboard.
package composeplatform;

public class DelegatingKeyboardController implements SoftwareKeyboardController
{
    public boolean shown;

    public void show()
    {
        shown = true;
    }
}
