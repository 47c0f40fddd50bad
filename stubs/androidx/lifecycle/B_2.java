// Stands in for androidx.lifecycle.LifecycleOwner (obfuscated name).
package androidx.lifecycle;

public interface B_2
{
}
