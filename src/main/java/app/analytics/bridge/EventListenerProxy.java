package app.analytics.bridge;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.IEventHandlerProxy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements EventListener {
    public final IEventHandlerProxy listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerProxy(AppMeasurementDynamiteService appMeasurementDynamiteService, IEventHandlerProxy remoteListener) {
        this.service = appMeasurementDynamiteService;
        this.listener = remoteListener;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String origin, String str2) {
        IEventHandlerProxy remoteListener = listener;
        try {
            remoteListener.onEvent(j, bundle, origin, str2);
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
