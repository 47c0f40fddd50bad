// Stands in for Compose's LazyItemScopeImpl (obfuscated name).
package H;

public class d_2
{
}
