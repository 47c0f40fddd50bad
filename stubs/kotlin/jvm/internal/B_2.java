// Stands in for kotlin-stdlib's Reflection.getOrCreateKotlinClass (obfuscated name), handing on to ClassReference.
package kotlin.jvm.internal;

public final class B_2
{
    private final ClassReference reference;

    private B_2(ClassReference reference)
    {
        this.reference = reference;
    }

    public static B_2 a(Class<?> type)
    {
        return new B_2(new ClassReference(type));
    }

    /** The simple name, or null for an anonymous class. */
    public String d()
    {
        return reference.getSimpleName();
    }
}
