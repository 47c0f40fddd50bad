// Stands in for androidx.lifecycle.SavedStateHandleSupport (obfuscated name): the owner's saved-state handles model, made once per store.
package androidx.lifecycle;

public final class i0_2
{
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    public static final class HandlesModel
    {
    }

    public static Object e(v0_2 owner)
    {
        return owner.getViewModelStore().computeIfAbsent(KEY, key -> new HandlesModel());
    }
}
