// Stands in for SentryOptions (obfuscated name): s is the transport gate.
package app.bridge;

public class j0_2 {
    public Object s;
}
