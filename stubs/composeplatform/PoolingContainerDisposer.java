// Stands in for the composition-disposing PoolingContainerListener of Compose's ViewCompositionStrategy.
package composeplatform;

public class PoolingContainerDisposer
{
}
