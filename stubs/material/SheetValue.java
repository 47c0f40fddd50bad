// Stands in for androidx.compose.material3.SheetValue (material3 is not on the class path).
package material;

public enum SheetValue
{
    Hidden,
    Expanded,
    PartiallyExpanded
}
