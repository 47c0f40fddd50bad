package inappmessaging;

import java.util.concurrent.Executor;

public final class AnalyticsConfig {
    public final m9.c_2 analytics;
    public final Executor executor;

    public AnalyticsConfig(m9.c_2 analytics, Executor executor) {
        this.analytics = analytics;
        this.executor = executor;
    }
}
