// Stands in for a host-side provider of a value.
package app.common;

public interface Provider
{
    Object provide();
}
