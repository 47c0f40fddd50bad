// Stands in for Compose effect disposals (AAR-only): undo what the matching set-up kind registered.
package effects;

import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import runtime.EffectResult;
import runtime.ObservedState;

public final class DisposeCallback implements EffectResult
{
    public final Object owner;
    public final int kind;
    public final Object target;

    public DisposeCallback(Object owner, int kind, Object target)
    {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose()
    {
        switch (kind)
        {
            case 8:
            case 9:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) target);
                break;
            case 11:
                ObservedState state = (ObservedState) owner;
                if (state.value == target)
                {
                    state.value = null;
                }
                break;
            default:
                ((Lifecycle) owner).removeObserver((LifecycleObserver) target);
                break;
        }
    }
}
