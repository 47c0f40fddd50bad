/*
 * A Component implementation that declares no members.
 */
package app.bridge;

public final class PrimaryComponent implements Component {
}
