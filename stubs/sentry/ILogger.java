// Stands in for Sentry's ILogger (obfuscated name).
package sentry;

public interface ILogger {
}
