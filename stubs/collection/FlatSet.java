// Stands in for androidx.collection.ScatterSet's internal arrays: the element slots and the metadata groups.
package collection;

public class FlatSet
{
    public final Object[] elements;
    public final long[] metadata;

    public FlatSet(Object[] elements, long[] metadata)
    {
        this.elements = elements;
        this.metadata = metadata;
    }
}
