// Stands in for kotlin.jvm.internal.Ref.IntRef (obfuscated name).
package kotlin.jvm.internal;

public final class y_2
{
    public int a;
}
