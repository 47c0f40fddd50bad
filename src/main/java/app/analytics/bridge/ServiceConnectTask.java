/*
 * Runnable that finishes a service connection. It clears the holder's connecting flag, and if the
 * owner is not yet connected it installs the service, records activity and drains queued work.
 * Both modes take the same steps under the holder's lock and differ only in the log message and
 * its level.
 */
package app.analytics.bridge;

import checks.Checks;

public final class ServiceConnectTask implements Runnable {
    public final int mode;
    public final RemoteService service;
    public final ConnectionHolder connectionHolder;

    public ServiceConnectTask(ConnectionHolder connectionHolder, RemoteService remoteService, int mode) {
        this.mode = mode;
        this.service = remoteService;
        this.connectionHolder = connectionHolder;
    }

    private void onServiceConnected() {
        // Locking the holder keeps the connecting flag and the service hand-off consistent for
        // other code that synchronizes on it. A second connect for an owner that is already
        // connected only clears the flag.
        synchronized(this.connectionHolder) {
            this.connectionHolder.connecting = false;
            if(!this.connectionHolder.owner.isConnected()) {
                this.connectionHolder.owner.getLogger().info.log("Connected to service");
                ServiceOwner owner = this.connectionHolder.owner;
                owner.checkOnWorkerThread();
                Checks.notNull(this.service);
                owner.service = this.service;
                // Activity is recorded before the queue is drained.
                owner.recordActivity();
                owner.drainQueue();
            }
        }
    }

    @Override
    public final void run() {
        if(mode != 0) {
            synchronized(this.connectionHolder) {
                this.connectionHolder.connecting = false;
                if(!this.connectionHolder.owner.isConnected()) {
                    this.connectionHolder.owner.getLogger().verbose.log("Connected to remote service");
                    ServiceOwner owner = this.connectionHolder.owner;
                    owner.checkOnWorkerThread();
                    Checks.notNull(this.service);
                    owner.service = this.service;
                    owner.recordActivity();
                    owner.drainQueue();
                }
            }
        } else {
            this.onServiceConnected();
        }
    }
}
