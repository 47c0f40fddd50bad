// Stands in for Compose's DelegatingSoftwareKeyboardController: show() shows the keyboard.
package composeplatform;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public class DelegatingKeyboardController implements SoftwareKeyboardController
{
    public boolean shown;

    @Override
    public void show()
    {
        shown = true;
    }

    @Override
    public void hide()
    {
        shown = false;
    }
}
