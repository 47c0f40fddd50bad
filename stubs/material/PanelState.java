// Stands in for a material3 panel state (passed to a composable only).
package material;

public class PanelState
{
}
