// Stands in for kotlin.Pair (obfuscated name): two values, compared by value.
package Dd;

import java.util.Objects;

public final class l_2
{
    public final Object a;
    public final Object b;

    public l_2(Object first, Object second)
    {
        this.a = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof l_2 pair && Objects.equals(a, pair.a) && Objects.equals(b, pair.b);
    }

    @Override
    public int hashCode()
    {
        return new kotlin.Pair<>(a, b).hashCode();
    }

    @Override
    public String toString()
    {
        return new kotlin.Pair<>(a, b).toString();
    }
}
