// Stands in for Sentry's ILogger.
package sentry;

public interface ILogger {
}
