// Stands in for kotlinx.serialization's empty descriptor-builder lambda.
package descriptors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class DescriptorBuilderAction implements Function1<ClassSerialDescriptorBuilder, Unit>
{
    public static final DescriptorBuilderAction INSTANCE = new DescriptorBuilderAction();

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder)
    {
        return Unit.INSTANCE;
    }
}
