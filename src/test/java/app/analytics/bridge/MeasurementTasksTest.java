/*
 * Tests for measurement tasks that share one ServiceOwner and ServiceLogger. Logged lines read
 * level, colon, message. EventDispatchTask sends a payload through the owner's service, or logs a
 * discard warning while no service is attached. ServiceConnectTask attaches a service through a
 * ConnectionHolder, clears its connecting flag and runs the owner's queued tasks.
 * UserPropertiesTask stores a result in an AtomicReference and wakes any thread waiting on it.
 * EventListenerProxy forwards events to a handler. The anonymous RemoteService records each
 * payload it is sent and returns a fixed list, unless failing makes the request call throw.
 */
package app.analytics.bridge;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.IEventHandlerProxy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcels.ParcelablePayload;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    private final ServiceLogger logger = new ServiceLogger();
    private final ServiceOwner owner = new ServiceOwner(logger);
    private final List<Object> sent = new ArrayList<>();
    private final List<String> properties = List.of("p");
    /**
     * When set, getUserPropertiesWithRequest throws RemoteException.
     */
    private boolean failing;

    private final RemoteService service = new RemoteService() {
        public void send(ParcelablePayload payload, RequestData request) {
            sent.add(payload);
        }

        public List getUserPropertiesWithRequest(String name, String pkg, boolean internal, RequestData request) throws RemoteException {
            if (failing) {
                throw new RemoteException("gone");
            }
            return properties;
        }

        public List getUserProperties(String origin, String name, String pkg, boolean internal) {
            return properties;
        }
    };

    @Test
    public void eventsAreDiscardedUntilConnectedThenSent() {
        EventPayload event = new EventPayload();
        ConditionalEventPayload conditional = new ConditionalEventPayload();
        RequestData request = new RequestData();
        // With no service attached yet, each payload kind logs its own discard warning and nothing
        // is sent.
        new EventDispatchTask(owner, request, false, event, null).run();
        new EventDispatchTask(owner, request, false, conditional, null).run();
        assertEquals(List.of("W: Discarding data. Failed to send event to service",
                "W: Discarding data. Failed to send conditional user property to service"), logger.lines);

        new ServiceConnectTask(new ConnectionHolder(owner), service, 0).run();
        new EventDispatchTask(owner, request, false, event, null).run();
        // With the flag true, null is sent in place of the event, as the list of sent items shows.
        new EventDispatchTask(owner, request, true, event, null).run();
        new EventDispatchTask(owner, request, false, conditional, null).run();
        assertEquals(Arrays.asList(event, null, conditional), sent);
        // lastActivity becomes positive once the dispatches above go through.
        assertTrue(owner.lastActivity > 0);
    }

    @Test
    public void connectAttachesOnceAndRunsQueuedTasks() {
        ConnectionHolder holder = new ConnectionHolder(owner);
        holder.connecting = true;
        owner.queue.add(() -> logger.lines.add("queued"));
        new ServiceConnectTask(holder, service, 0).run();
        assertFalse(holder.connecting);
        assertSame(service, owner.service);
        // The connect line is logged before the queued task runs.
        assertEquals(List.of("I: Connected to service", "queued"), logger.lines);

        // This proxy service returns null from every method. It only needs to be a different
        // instance.
        RemoteService other = (RemoteService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {RemoteService.class}, (p, m, a) -> null);
        holder.connecting = true;
        // A second connect clears the connecting flag, but the service attached first is kept.
        new ServiceConnectTask(holder, other, 1).run();
        assertFalse(holder.connecting);
        assertSame("already connected: kept", service, owner.service);

        ServiceOwner fresh = new ServiceOwner(logger);
        // A fresh owner connected with 1 as the last argument logs the verbose line instead of the
        // info line. It lands at index 2, after the two lines already in the shared logger.
        new ServiceConnectTask(new ConnectionHolder(fresh), other, 1).run();
        assertSame(other, fresh.service);
        assertEquals("V: Connected to remote service", logger.lines.get(2));
    }

    @Test
    public void userPropertiesAreFetchedOrEmptyAndAlwaysNotified() throws Exception {
        AtomicReference<Object> results = new AtomicReference<>();
        // With no service, the task stores an empty list.
        new UserPropertiesTask(owner, results, "name", "pkg", new RequestData(), false).run();
        assertEquals(Collections.emptyList(), results.get());

        owner.service = service;
        Thread worker = new Thread(new UserPropertiesTask(owner, results, "name", "pkg", new RequestData(), false));
        // The monitor is held from before start until wait releases it. The worker's notify can
        // only run after this thread is waiting, so it cannot be missed. The 10 s timeout bounds
        // the test.
        synchronized (results) {
            worker.start();
            results.wait(10_000);
        }
        assertSame("woken by notify with the result", properties, results.get());

        failing = true;
        // A RemoteException also stores an empty list and logs a warning.
        new UserPropertiesTask(owner, results, "name", "pkg", new RequestData(), false).run();
        assertEquals(Collections.emptyList(), results.get());
        assertTrue(logger.lines.get(1).startsWith("W: (legacy) Failed to get user properties; remote exception"));
    }

    @Test
    public void listenerProxyForwardsAndLogsRemoteFailures() {
        List<String> names = new ArrayList<>();
        // A null service is enough for plain forwarding. The handler gets the event name.
        new EventListenerProxy(null, (ts, bundle, origin, name) -> names.add(name)).onEvent(1, new Bundle(), "app", "open");
        assertEquals(List.of("open"), names);

        IEventHandlerProxy broken = (ts, bundle, origin, name) -> {
            throw new RemoteException("dead");
        };
        // Neither call throws. The proxy built with a real AppMeasurementImpl logs the error once.
        // The one built with a null impl logs nothing, so only one line appears.
        new EventListenerProxy(new AppMeasurementDynamiteService(new AppMeasurementImpl(logger, true)), broken).onEvent(1, new Bundle(), "app", "open");
        new EventListenerProxy(new AppMeasurementDynamiteService(null), broken).onEvent(1, new Bundle(), "app", "open");
        assertEquals(List.of("E: Event listener threw exception, android.os.RemoteException: dead"), logger.lines);
    }
}
