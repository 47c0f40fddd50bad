// Stands in for Dagger's Factory: a Provider.
package dagger.internal;

import javax.inject.Provider;

public interface Factory extends Provider {
}
