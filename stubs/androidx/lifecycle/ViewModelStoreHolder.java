// Stands in for androidx.lifecycle.ViewModelStoreOwner (obfuscated name; the viewmodel jar is not on the compile class path): its model store by key.
package androidx.lifecycle;

import java.util.Map;

public interface v0_2
{
    Map<String, Object> getViewModelStore();
}
