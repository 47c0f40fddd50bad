/*
 * Plain holder of a provider, the FirebaseApp, the application, a clock and an ApiClientHelper,
 * each set once by the constructor and exposed as a public final field.
 */
package inappmessaging;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.internal.time.Clock;

import javax.inject.Provider;

public final class ModuleDependencies {
    public final Provider provider;
    public final FirebaseApp firebaseApp;
    public final Application application;
    public final Clock clock;
    public final ApiClientHelper helper;

    public ModuleDependencies(Provider provider, FirebaseApp firebaseApp, Application application, Clock clock, ApiClientHelper helper) {
        this.provider = provider;
        this.firebaseApp = firebaseApp;
        this.application = application;
        this.clock = clock;
        this.helper = helper;
    }
}
