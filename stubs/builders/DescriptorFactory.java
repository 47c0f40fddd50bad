// Stands in for kotlinx.serialization's buildSerialDescriptor under the caller's name; hands on to it.
package builders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorFactory
{
    private DescriptorFactory()
    {
    }

    public static SerialDescriptor create(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
                                          Function1<? super ClassSerialDescriptorBuilder, Unit> builder)
    {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }
}
