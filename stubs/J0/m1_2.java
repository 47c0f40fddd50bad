// Stands in for the composition-disposing PoolingContainerListener of Compose's ViewCompositionStrategy (obfuscated name).
package J0;

public class m1_2
{
}
