package inappmessaging;

import android.app.Application;

public final class DependencyProvider implements ia.b_2 {
    public final int kind;
    public final Cd.a_2 clientProvider;
    public final Cd.a_2 applicationProvider;
    public final Cd.a_2 settingsProvider;

    public DependencyProvider(Cd.a_2 clientProvider, Cd.a_2 applicationProvider, Cd.a_2 settingsProvider, int kind) {
        this.kind = kind;
        this.clientProvider = clientProvider;
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new CachedValueHolder((ViewModelState) this.clientProvider.get(), (Application) this.applicationProvider.get(), (ua.a_2) this.settingsProvider.get());
            default:
                Sc.q_2 firstScheduler = (Sc.q_2) this.clientProvider.get();
                Sc.q_2 middleScheduler = (Sc.q_2) this.applicationProvider.get();
                Sc.q_2 lastScheduler = (Sc.q_2) this.settingsProvider.get();
                return new SchedulerPair(firstScheduler, lastScheduler);
        }
    }
}
