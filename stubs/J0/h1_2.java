// Stands in for androidx.compose.ui.platform.SoftwareKeyboardController (obfuscated name).
package J0;

public interface h1_2
{
}
