// Stands in for a display composable's source.
package display;

public class DisplaySource
{
}
