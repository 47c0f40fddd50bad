// Stands in for SentryOptions: its transport gate.
package sentry;

public class SentryOptions {
    public Object transportGate;
}
