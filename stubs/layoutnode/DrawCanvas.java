// Stands in for androidx.compose.ui.graphics.Canvas.
package layoutnode;

public interface DrawCanvas
{
}
