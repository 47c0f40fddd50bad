// Stands in for Dagger's Factory: a Provider.
package dagger.internal;

public interface Factory extends Cd.a_2 {
}
