// Stands in for a Compose gesture target (constructor use only).
package gesture;

public class GestureTarget
{
}
