// Stands in for a Compose node that owns a coroutine scope.
package app.platform;

import kotlinx.coroutines.CoroutineScope;

public class ScopeOwner
{
    public CoroutineScope scope;
}
