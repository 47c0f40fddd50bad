// Stands in for ExoPlayer's single-event subtitle (obfuscated name): the cues shown from time 0.
package F7;

import java.util.List;

public final class j_2 implements E7.h_2
{
    public final List a;
    public final int b;

    public j_2(List cues, int kind)
    {
        this.a = cues;
        this.b = kind;
    }
}
