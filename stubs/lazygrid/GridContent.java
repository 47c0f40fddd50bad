// Stands in for Compose's LazyGridIntervalContent.
package lazygrid;

public class GridContent
{
}
