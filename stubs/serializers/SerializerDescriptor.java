// Stands in for kotlinx.serialization's descriptor of a generated serializer: element names and descriptors by index.
package serializers;

import descriptors.NamedDescriptor;

public class SerializerDescriptor
{
    public final String[] names;
    private final NamedDescriptor[] elements;

    public SerializerDescriptor(String[] names, NamedDescriptor[] elements)
    {
        this.names = names;
        this.elements = elements;
    }

    public NamedDescriptor elementDescriptor(int index)
    {
        return elements[index];
    }
}
