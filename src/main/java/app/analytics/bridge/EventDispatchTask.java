/*
 * Runnable that hands one event or conditional user property, with its request data, to the
 * owner's remote service. The two constructors differ only in the mode they set, and the mode only
 * picks which warning is logged when no service is connected. Otherwise both modes send and record
 * activity the same way.
 */
package app.analytics.bridge;

import checks.Checks;
import parcels.ParcelablePayload;

public final class EventDispatchTask implements Runnable {
    public final int mode;
    public final RequestData request;
    public final boolean omitPayload;
    public final ParcelablePayload payload;
    public final ServiceOwner owner;
    public Object pending;

    public EventDispatchTask(ServiceOwner owner, RequestData request, boolean omitPayload, EventPayload payload, String unused) {
        this.mode = 0;
        this.request = request;
        this.omitPayload = omitPayload;
        this.payload = payload;
        this.owner = owner;
    }

    public EventDispatchTask(ServiceOwner owner, RequestData request, boolean omitPayload, ConditionalEventPayload payload, ConditionalEventPayload unused) {
        this.mode = 1;
        this.request = request;
        this.omitPayload = omitPayload;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if(mode != 0) {
            RemoteService service = owner.service;
            if(service == null) {
                owner.getLogger().warning.log("Discarding data. Failed to send conditional user property to service");
            } else {
                Checks.notNull(request);
                // When omitPayload is true the service receives null in place of the payload, but
                // request is still sent.
                owner.sendEvent(service, !omitPayload ? payload : null, request);
                // recordActivity runs only after a send was attempted, so a missing service leaves
                // the owner's activity record untouched.
                owner.recordActivity();
            }
            return;
        }
        RemoteService service = owner.service;
        if(service == null) {
            owner.getLogger().warning.log("Discarding data. Failed to send event to service");
        } else {
            Checks.notNull(request);
            owner.sendEvent(service, !omitPayload ? payload : null, request);
            owner.recordActivity();
        }
    }
}
