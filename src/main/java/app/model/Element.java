/*
 * Marker interface with no members for implementers to share a type.
 */
package app.model;

public interface Element
{
}
