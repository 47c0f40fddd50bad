// Stands in for kotlinx.serialization's String serializer; hands on to the real descriptor.
package serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TextSerializer
{
    public static final SerialDescriptor descriptor = StringSerializer.INSTANCE.getDescriptor();

    private TextSerializer()
    {
    }
}
