// Stands in for androidx.collection.MutableScatterSet's internal arrays.
package collection;

public class MutableFlatSet extends FlatSet
{
    public MutableFlatSet(Object[] elements, long[] metadata)
    {
        super(elements, metadata);
    }
}
