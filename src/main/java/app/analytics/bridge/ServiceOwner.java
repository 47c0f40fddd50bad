package app.analytics.bridge;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import parcels.ParcelablePayload;

/**
 * Client of the remote measurement service: holds the service once connected and the tasks that
 * wait for it.
 */
public final class ServiceOwner {
    public RemoteService service;
    public final List<Runnable> queue = new ArrayList<>();
    public long lastActivity;
    private final ServiceLogger logger;
    private final Thread thread = Thread.currentThread();

    public ServiceOwner(ServiceLogger logger) {
        this.logger = logger;
    }

    public ServiceLogger getLogger() {
        return logger;
    }

    public boolean isConnected() {
        return service != null;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void sendEvent(RemoteService remoteService, ParcelablePayload payload, RequestData request) {
        try {
            remoteService.send(payload, request);
        } catch (RemoteException e) {
            logger.error.logWithArg("Failed to send event to the service", e);
        }
    }

    /** Records activity on the connection. */
    public void recordActivity() {
        lastActivity = System.currentTimeMillis();
    }

    /** Runs the tasks that waited for the service. */
    public void drainQueue() {
        List<Runnable> pending = new ArrayList<>(queue);
        queue.clear();
        for (Runnable task : pending) {
            task.run();
        }
    }
}
