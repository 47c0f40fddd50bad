// Stands in for androidx.compose.ui.graphics.layer.GraphicsLayer.
package layoutnode;

public class GraphicsLayer
{
}
