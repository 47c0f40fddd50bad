// Stands in for a Compose state holder (constructor use only).
package runtime;

public class StateHolder
{
}
