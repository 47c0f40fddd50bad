// Stands in for Compose's Owner (internal): the host that measures and places a layout tree.
package app.layout;

public interface NodeOwner
{
}
