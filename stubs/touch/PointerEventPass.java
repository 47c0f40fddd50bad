// Stands in for Compose's PointerEventPass (AAR-only).
package touch;

public enum PointerEventPass
{
    Initial,
    Main,
    Final
}
