// Stands in for Compose's PopupPositionProvider (AAR-only).
package popup;

public interface PositionProvider
{
}
