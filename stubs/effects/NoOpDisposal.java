// Stands in for a Compose effect disposal that undoes nothing (AAR-only).
package effects;

import runtime.EffectResult;

public final class NoOpDisposal implements EffectResult
{
    @Override
    public void dispose()
    {
    }
}
