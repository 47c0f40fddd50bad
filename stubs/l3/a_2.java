// Stands in for ExoPlayer's PGS cue builder (obfuscated, merged name): palette, plane, position and bitmap data of one cue.
package l3;

public final class a_2
{
    public final int a;
    public final int[] b = new int[256];
    public boolean c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public final Object j = new P7.t_2();

    public a_2(int kind)
    {
        this.a = kind;
    }

    /** reset: everything but the palette. */
    public void a()
    {
        d = 0;
        e = 0;
        f = 0;
        g = 0;
        h = 0;
        i = 0;
        ((P7.t_2) j).C(0);
        c = false;
    }
}
