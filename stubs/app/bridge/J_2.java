// Stands in for Sentry's ObjectWriter (obfuscated name).
package app.bridge;

public interface J_2 {
}
