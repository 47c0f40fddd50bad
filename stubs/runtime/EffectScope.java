// Stands in for Compose runtime's DisposableEffectScope (AAR-only).
package runtime;

public class EffectScope
{
}
