// Stands in for Compose's alignment-line child actions (obfuscated name): h before layout, i after.
package I0;

public final class e_2
{
    public static final e_2 h = new e_2();
    public static final e_2 i = new e_2();

    private e_2()
    {
    }
}
