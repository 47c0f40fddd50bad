// Stands in for Compose's RulerScope over a lookahead delegate.
package node;

public class RulerScope
{
    public final LookaheadPart lookahead;

    public RulerScope(LookaheadPart lookahead)
    {
        this.lookahead = lookahead;
    }
}
