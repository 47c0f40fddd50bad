package inappmessaging;

import android.app.Application;

public final class CachedValueHolder {
    public lb.j_2 value;
    public final ProtoStorage storage;
    public final Application application;
    public final ua.a_2 clock;

    public CachedValueHolder(ProtoStorage storage, Application application, ua.a_2 clock) {
        this.storage = storage;
        this.application = application;
        this.clock = clock;
    }
}
