package bits;

import app.core.SourceIterator;

import java.util.Iterator;

/**
 * The low length bits of mask, walked from the highest position down.
 */
public final class BitFlags implements Iterable<BitFlag>
{
    public final long mask;
    public final int length;

    public BitFlags(final long mask, final int length)
    {
        this.mask = mask;
        this.length = length;
    }

    @Override
    public Iterator<BitFlag> iterator()
    {
        return new SourceIterator(this);
    }
}
