/*
 * Fetches user properties from the owner's remote service and hands them back through a shared
 * AtomicReference, which also serves as the lock and wake-up signal for any thread waiting on it.
 * The result is the service's list on success, or an empty list when there is no service or a
 * RemoteException occurs. The finally block notifies on every path, so a waiter always wakes.
 */
package app.analytics.bridge;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import checks.Checks;

public final class UserPropertiesTask implements Runnable {
    public final AtomicReference results;
    public final String origin;
    public final String name;
    public final String packageName;
    public final RequestData requestData;
    public final boolean includeInternal;
    public final ServiceOwner owner;

    public UserPropertiesTask(ServiceOwner owner, AtomicReference results, String name, String packageName, RequestData requestData, boolean includeInternal) {
        this.results = results;
        this.origin = null;
        this.name = name;
        this.packageName = packageName;
        this.requestData = requestData;
        this.includeInternal = includeInternal;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // run holds the reference's monitor for the whole fetch, which notify requires. A thread
        // waiting on results is woken only after the value has been set.
        synchronized (results) {
            try {
                RemoteService service = owner.service;
                if (service == null) {
                    owner.getLogger().warning.logWithArgs("(legacy) Failed to get user properties; not connected to service", ServiceLogger.sanitize(origin), name, packageName);
                    results.set(Collections.emptyList());
                } else {
                    List userProperty = null;
                    if (TextUtils.isEmpty(origin)) {
                        Checks.notNull(requestData);
                        userProperty = service.getUserPropertiesWithRequest(name, packageName, includeInternal, requestData);
                    } else {
                        userProperty = service.getUserProperties(origin, name, packageName, includeInternal);
                    }
                    results.set(userProperty);
                    owner.recordActivity();
                }
            } catch (RemoteException e) {
                owner.getLogger().warning.logWithArgs("(legacy) Failed to get user properties; remote exception", ServiceLogger.sanitize(origin), name, e);
                // A remote failure yields an empty list, the same as the not-connected case, and
                // no activity is recorded.
                results.set(Collections.emptyList());
            } finally {
                results.notify();
            }
        }
    }
}
