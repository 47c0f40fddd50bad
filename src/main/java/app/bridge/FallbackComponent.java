/*
 * A Component implementation with no state or behaviour.
 */
package app.bridge;

public final class FallbackComponent implements Component {
}
