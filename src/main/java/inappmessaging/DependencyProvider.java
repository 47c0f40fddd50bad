/*
 * Dagger factory whose get() builds one of two objects chosen by kind: kind 0 makes a
 * CachedValueHolder from the three providers, and every other kind reads the same three providers
 * as schedulers and returns a SchedulerPair. The provider fields are untyped, so for a non-zero
 * kind they must supply Scheduler instances or the casts in get() throw.
 */
package inappmessaging;

import android.app.Application;

import com.google.firebase.inappmessaging.internal.time.Clock;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DependencyProvider implements Factory {
    /**
     * Picks the branch in get(): 0 builds a CachedValueHolder, any other value builds a
     * SchedulerPair.
     */
    public final int kind;
    public final Provider storageProvider;
    public final Provider applicationProvider;
    public final Provider clockProvider;

    public DependencyProvider(Provider storageProvider, Provider applicationProvider, Provider clockProvider, int kind) {
        this.kind = kind;
        this.storageProvider = storageProvider;
        this.applicationProvider = applicationProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new CachedValueHolder((ViewModelState) this.storageProvider.get(), (Application) this.applicationProvider.get(), (Clock) this.clockProvider.get());
            default:
                Scheduler firstScheduler = (Scheduler) this.storageProvider.get();
                Scheduler middleScheduler = (Scheduler) this.applicationProvider.get();
                Scheduler lastScheduler = (Scheduler) this.clockProvider.get();
                return new SchedulerPair(firstScheduler, lastScheduler);
        }
    }
}
