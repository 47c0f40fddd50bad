// Stands in for androidx.compose.ui.graphics.layer.GraphicsLayer (obfuscated name).
package v0;

public class c_2
{
}
