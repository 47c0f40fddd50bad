// Stands in for Compose's popup effect disposal, which undoes nothing (AAR-only).
package popup;

import runtime.EffectResult;

public final class PopupDisposal implements EffectResult
{
    @Override
    public void dispose()
    {
    }
}
