// Stands in for Sentry's ObjectWriter (obfuscated name).
package sentry;

public interface ObjectWriter {
}
