// Stands in for androidx.compose.ui.platform.SoftwareKeyboardController.
package composeplatform;

public interface SoftwareKeyboardController
{
}
