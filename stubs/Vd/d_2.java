// Stands in for kotlin.ranges.IntRange (obfuscated name): an int progression from first to last.
package Vd;

import kotlin.ranges.IntProgression;

public final class d_2
{
    public final int a;
    public final int b;

    public d_2(int first, int last, int step)
    {
        IntProgression progression = IntProgression.Companion.fromClosedRange(first, last, step);
        this.a = progression.getFirst();
        this.b = progression.getLast();
    }
}
