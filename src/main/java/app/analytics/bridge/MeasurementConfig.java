/*
 * A configuration type with no fields or methods.
 */
package app.analytics.bridge;

public final class MeasurementConfig {
}
