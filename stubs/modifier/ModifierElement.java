// Stands in for Compose's Modifier.Element (AAR-only).
package modifier;

public class ModifierElement
{
}
