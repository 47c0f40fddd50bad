// Stands in for androidx.lifecycle.SavedStateHandleSupport's handles model getter: the owner's saved-state handles model, made once per store.
package androidx.lifecycle;

public final class SavedStateHandlesModels
{
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    public static final class HandlesModel
    {
    }

    public static Object handlesModelOf(ViewModelStoreHolder owner)
    {
        return owner.getViewModelStore().computeIfAbsent(KEY, key -> new HandlesModel());
    }
}
