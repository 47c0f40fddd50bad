// Stands in for kotlinx.serialization's TripleSerializer: the serializers of its three parts.
package serializers;

import kotlinx.serialization.KSerializer;

public class TripletSerializer
{
    public final KSerializer<?> first;
    public final KSerializer<?> second;
    public final KSerializer<?> third;

    public TripletSerializer(KSerializer<?> first, KSerializer<?> second, KSerializer<?> third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
