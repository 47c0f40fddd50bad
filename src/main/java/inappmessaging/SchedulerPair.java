/*
 * Holds two schedulers as final fields; DependencyProvider builds it for any non-zero kind.
 */
package inappmessaging;

import io.reactivex.Scheduler;

public final class SchedulerPair {
    public final Scheduler first;
    public final Scheduler second;

    public SchedulerPair(Scheduler first, Scheduler second) {
        this.first = first;
        this.second = second;
    }
}
