// Stands in for Sentry's ITransportFactory (obfuscated name).
package app.bridge;

public interface s_2 {
    xd.g_2 a(j0_2 options, hc.p_2 requestDetails);
}
