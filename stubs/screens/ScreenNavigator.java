// Stands in for a screen navigator held in Compose state (AAR-only).
package screens;

public class ScreenNavigator
{
}
