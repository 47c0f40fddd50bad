// Stands in for androidx.compose.ui.graphics.Canvas (obfuscated name).
package s0;

public interface t_2
{
}
