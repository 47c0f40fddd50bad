// Stands in for Sentry's ILogger (obfuscated name).
package nd;

public interface p_2 {
}
