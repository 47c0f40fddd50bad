// Stands in for Compose runtime's DisposableEffectResult (AAR-only).
package runtime;

public interface EffectResult
{
    void dispose();
}
