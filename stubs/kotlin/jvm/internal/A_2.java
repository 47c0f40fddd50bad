// Stands in for kotlin.jvm.internal.Ref.ObjectRef (obfuscated name).
package kotlin.jvm.internal;

public final class A_2
{
    public Object a;
}
