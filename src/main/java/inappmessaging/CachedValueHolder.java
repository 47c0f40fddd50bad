package inappmessaging;

import android.app.Application;

public final class CachedValueHolder {
    public lb.j_2 value;
    public final ViewModelState remoteClient;
    public final Application application;
    public final ua.a_2 settings;

    public CachedValueHolder(ViewModelState sender, Application application, ua.a_2 settings) {
        this.remoteClient = sender;
        this.application = application;
        this.settings = settings;
    }
}
