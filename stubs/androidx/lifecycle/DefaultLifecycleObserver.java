// Stands in for androidx.lifecycle.DefaultLifecycleObserver with its obfuscated callback names (E = onStart, y = onStop).
package androidx.lifecycle;

public interface DefaultLifecycleObserver
{
    void C(B_2 owner);

    void E(B_2 owner);

    void c(B_2 owner);

    void d(B_2 owner);

    void y(B_2 owner);

    void o(B_2 owner);
}
