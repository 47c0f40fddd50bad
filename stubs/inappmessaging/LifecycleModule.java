// Stands in for a Dagger module of in-app messaging; only its class is read.
package inappmessaging;

public final class LifecycleModule {
}
