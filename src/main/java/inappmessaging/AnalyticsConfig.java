/*
 * Holds the A/B testing client and an executor as public final fields; TaskRunnable kind 0 reads
 * abTesting from it to register experiments.
 */
package inappmessaging;

import com.google.firebase.abt.FirebaseABTesting;

import java.util.concurrent.Executor;

public final class AnalyticsConfig {
    public final FirebaseABTesting abTesting;
    public final Executor executor;

    public AnalyticsConfig(FirebaseABTesting abTesting, Executor executor) {
        this.abTesting = abTesting;
        this.executor = executor;
    }
}
