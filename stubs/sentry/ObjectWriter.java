// Stands in for Sentry's ObjectWriter.
package sentry;

public interface ObjectWriter {
}
