// Stands in for Sentry's ITransportFactory.
package sentry;

public interface ITransportFactory {
    ITransport create(SentryOptions options, RequestDetails requestDetails);
}
