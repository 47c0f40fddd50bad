// Stands in for Compose's LazyListIntervalContent (obfuscated name): the list's item content.
package H;

public class j_2
{
}
