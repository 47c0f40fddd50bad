// Stands in for androidx.lifecycle.DefaultLifecycleObserver with its obfuscated callback names (E = onStart, y = onStop).
package androidx.lifecycle;

public interface DefaultLifecycleObserver
{
    void C(LifecycleOwner owner);

    void E(LifecycleOwner owner);

    void c(LifecycleOwner owner);

    void d(LifecycleOwner owner);

    void y(LifecycleOwner owner);

    void o(LifecycleOwner owner);
}
