// Stands in for kotlinx.serialization's element descriptor as its callers read it: name() is the serial name.
package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NamedDescriptor
{
    public final SerialDescriptor descriptor;

    public NamedDescriptor(SerialDescriptor descriptor)
    {
        this.descriptor = descriptor;
    }

    public String name()
    {
        return descriptor.getSerialName();
    }
}
