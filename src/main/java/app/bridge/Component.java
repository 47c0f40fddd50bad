/*
 * Marker interface for components; it declares no methods.
 */
package app.bridge;

public interface Component {
}
