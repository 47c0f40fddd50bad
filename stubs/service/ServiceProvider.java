// Stands in for an analytics SDK's service provider: hands out the service it holds.
package service;

public interface ServiceProvider {
    AnalyticsService getService();
}
