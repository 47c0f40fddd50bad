/*
 * Three binder calls, each able to throw RemoteException: one sends a payload with request data,
 * and two query user properties, one keyed by request data and one by origin.
 */
package app.analytics.bridge;

import android.os.RemoteException;

import java.util.List;

import parcels.ParcelablePayload;

/**
 * The remote measurement service, reached over its binder.
 */
public interface RemoteService {
    void send(ParcelablePayload payload, RequestData request) throws RemoteException;

    List getUserPropertiesWithRequest(String name, String packageName, boolean includeInternal, RequestData request) throws RemoteException;

    List getUserProperties(String origin, String name, String packageName, boolean includeInternal) throws RemoteException;
}
