package inappmessaging;

import android.app.Application;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

public final class DependencyProvider implements Factory {
    public final int kind;
    public final Cd.a_2 storageProvider;
    public final Cd.a_2 applicationProvider;
    public final Cd.a_2 clockProvider;

    public DependencyProvider(Cd.a_2 storageProvider, Cd.a_2 applicationProvider, Cd.a_2 clockProvider, int kind) {
        this.kind = kind;
        this.storageProvider = storageProvider;
        this.applicationProvider = applicationProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new CachedValueHolder((ViewModelState) this.storageProvider.get(), (Application) this.applicationProvider.get(), (ua.a_2) this.clockProvider.get());
            default:
                Scheduler firstScheduler = (Scheduler) this.storageProvider.get();
                Scheduler middleScheduler = (Scheduler) this.applicationProvider.get();
                Scheduler lastScheduler = (Scheduler) this.clockProvider.get();
                return new SchedulerPair(firstScheduler, lastScheduler);
        }
    }
}
