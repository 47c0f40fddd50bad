package inappmessaging;

import android.app.Application;

public final class ModuleDependencies {
    public final Cd.a_2 provider;
    public final l9.h_2 firebaseApp;
    public final Application application;
    public final ua.a_2 clock;
    public final G_2 helper;

    public ModuleDependencies(Cd.a_2 provider, l9.h_2 firebaseApp, Application application, ua.a_2 clock, G_2 helper) {
        this.provider = provider;
        this.firebaseApp = firebaseApp;
        this.application = application;
        this.clock = clock;
        this.helper = helper;
    }
}
