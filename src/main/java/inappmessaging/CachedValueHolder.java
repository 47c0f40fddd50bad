package inappmessaging;

import android.app.Application;

public final class CachedValueHolder {
    public lb.j_2 value;
    public final ViewModelState storage;
    public final Application application;
    public final ua.a_2 clock;

    public CachedValueHolder(ViewModelState storage, Application application, ua.a_2 clock) {
        this.storage = storage;
        this.application = application;
        this.clock = clock;
    }
}
