// Stands in for Sentry's ITransport (obfuscated name).
package xd;

public interface g_2 {
}
