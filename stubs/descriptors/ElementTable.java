// Stands in for kotlinx.serialization's generated descriptor: element names and element descriptors by index.
package descriptors;

public class ElementTable
{
    public final String[] names;
    public final NamedDescriptor[] elementDescriptors;

    public ElementTable(String[] names, NamedDescriptor[] elementDescriptors)
    {
        this.names = names;
        this.elementDescriptors = elementDescriptors;
    }
}
