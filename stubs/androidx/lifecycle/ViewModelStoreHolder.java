// Stands in for androidx.lifecycle.ViewModelStoreOwner: its model store by key.
package androidx.lifecycle;

import java.util.Map;

public interface ViewModelStoreHolder
{
    Map<String, Object> getViewModelStore();
}
