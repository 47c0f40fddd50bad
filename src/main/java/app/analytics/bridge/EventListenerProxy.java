/*
 * Adapts the EventListener interface to a remote IEventHandlerProxy by forwarding each onEvent
 * call with its arguments unchanged. A RemoteException from the remote side is caught and logged
 * through the dynamite service's measurement logger instead of reaching the caller.
 */
package app.analytics.bridge;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.IEventHandlerProxy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements EventListener {
    public final IEventHandlerProxy listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerProxy(AppMeasurementDynamiteService service, IEventHandlerProxy listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        try {
            listener.onEvent(timestamp, params, origin, name);
        } catch (RemoteException e) {
            // If the measurement instance is null, the exception is dropped without any log.
            AppMeasurementImpl measurement = service.measurement;
            if (measurement != null) {
                ServiceLogger logger = measurement.logger;
                AppMeasurementImpl.requireNonNull(logger);
                logger.error.logWithArg("Event listener threw exception", e);
                return;
            }
        }
    }
}
