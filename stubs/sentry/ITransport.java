// Stands in for Sentry's ITransport.
package sentry;

public interface ITransport {
}
