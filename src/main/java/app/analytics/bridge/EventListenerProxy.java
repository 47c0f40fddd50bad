package app.analytics.bridge;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements EventListener {
    public final com.google.android.gms.internal.measurement.b0_2 listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerProxy(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.b0_2 remoteListener) {
        this.service = appMeasurementDynamiteService;
        this.listener = remoteListener;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String origin, String str2) {
        com.google.android.gms.internal.measurement.b0_2 remoteListener = listener;
        try {
            remoteListener.A(j, bundle, origin, str2);
        } catch (RemoteException e) {
            AppMeasurementImpl appMeasurementImpl = service.c;
            if (appMeasurementImpl != null) {
                ServiceLogger serviceLogger = appMeasurementImpl.logger;
                AppMeasurementImpl.requireNonNull(serviceLogger);
                serviceLogger.error.logWithThrowable("Event listener threw exception", e);
                return;
            }
        }
    }
}
