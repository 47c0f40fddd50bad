/*
 * Produces a Component through its single create method.
 */
package app.bridge;

public interface ComponentFactory {
    Component create();
}
