/*
 * Exercises CompositeCallback under Robolectric, which supplies working handlers, dialogs, binders
 * and parcels without a device. Each test builds the object with a different constructor and then
 * calls the method that fits it. The tests cover joining flags with their details, routing crash
 * reports through a controller and its worker, writing an SMS token request into a Parcel,
 * dismissing an update dialog through an error resolver, and wrapping a binder in one of two
 * messenger types.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompositeCallbackAndroidTest {

    @Test
    public void copiesTheDetailsOfEachSetFlag() {
        // Only flags 1 and 4 are set; the detail stored under 9 has no flag and should not be
        // copied.
        SparseBooleanArray set = new SparseBooleanArray();
        set.append(1, true);
        set.append(4, true);
        SparseArray details = new SparseArray();
        analytics.EventDetails first = new analytics.EventDetails();
        details.append(1, first);
        details.append(4, new analytics.EventDetails());
        details.append(9, new analytics.EventDetails());
        CompositeCallback events = new CompositeCallback(new flags.FlagSet(set), details);
        assertTrue(events.isSet(4));
        assertFalse(events.isSet(9));
        // Two of the three details survive, the ones whose flags are set.
        assertEquals(2, ((SparseArray) events.secondary).size());
        assertSame(first, ((SparseArray) events.secondary).get(1));
        // Removing the detail of a set flag makes construction fail, so every set flag needs a
        // detail.
        details.remove(4);
        assertThrows(NullPointerException.class, () -> new CompositeCallback(new flags.FlagSet(set), details));
    }

    @Test
    public void sendsReportsAtCrashTimeAndCompletesWhenTheyAreSent() {
        List<String> sent = new ArrayList<>();
        task.PendingTask upload = new task.PendingTask();
        executor.WorkerQueue worker = new executor.WorkerQueue();
        // The fake manager records each session id and notes when it gets a queue other than the
        // controller's worker. It returns the shared upload task so the test decides when the
        // upload finishes.
        reporting.ReportManager reports = (sessionId, queue) -> {
            sent.add(sessionId + (queue == worker ? "" : " on another worker"));
            return upload;
        };
        crash.CrashController controller = new crash.CrashController(reports, worker);
        task.PendingTask done = new CompositeCallback("session-1", 0, new crash.ReportSender(controller, true)).prepareReports(new settings.AppSettings());
        new CompositeCallback("session-2", 0, new crash.ReportSender(controller, false)).prepareReports(new settings.AppSettings());
        // The sender built with false passes a null session id on the same worker, which
        // concatenates to "null".
        assertEquals(Arrays.asList("session-1", "null"), sent);
        // The returned task stays pending until the upload task completes.
        assertFalse(done.isComplete());
        upload.complete(null);
        assertTrue(done.isComplete());
        // Null settings give an already completed task and never reach the manager, so the count
        // stays 2.
        assertTrue(new CompositeCallback("session-3", 0, new crash.ReportSender(controller, true)).prepareReports(null).isComplete());
        assertEquals(2, sent.size());
    }

    @Test
    public void requestsTheSmsConsentTokenFromPlayServices() {
        List<Parcel> parcels = new ArrayList<>();
        // Only transactions with code 2 are kept, so the parcel checked is the token request.
        sms.SmsService service = (data, code) -> {
            if (code == 2) {
                parcels.add(data);
            }
        };
        TaskCompletionSource completion = new TaskCompletionSource();
        new CompositeCallback("+15550100", null, 0).requestSmsToken(new sms.SmsClient(service), completion);
        Parcel parcel = parcels.get(0);
        // Writing leaves the position at the end, so it is rewound before reading.
        parcel.setDataPosition(0);
        // The interface token was written first and must be read first; the phone number and the
        // callback binder follow.
        parcel.enforceInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        assertEquals("+15550100", parcel.readString());
        assertSame(completion, ((sms.SmsResultCallback) parcel.readStrongBinder()).completion);
    }

    @Test
    public void dismissesTheUpdateDialog() {
        List<Integer> messages = new ArrayList<>();
        // The handler runs on the main looper and records the what of each message it receives.
        connection.ErrorResolver resolver = new connection.ErrorResolver(new Handler(Looper.getMainLooper(), message -> messages.add(message.what)));
        // A pending value is set so the test can see dismissal clear it.
        resolver.pendingResult.set("pending");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        CompositeCallback dismiss = new CompositeCallback(new connection.ResolutionRunnable(resolver), dialog);
        dismiss.dismissDialog();
        // The resolver posts its message, so the main looper must be run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(resolver.pendingResult.get());
        // Exactly one message, with what 3, is sent.
        assertEquals(Arrays.asList(3), messages);
        assertFalse(dialog.isShowing());
        // A second dismissal of a hidden dialog does not throw.
        dismiss.dismissDialog();
        assertFalse(dialog.isShowing());
    }

    /**
     * Attaches a null owner, so the binder has no local interface and only its descriptor tells
     * the two messenger kinds apart.
     */
    private static Binder binder(String descriptor) {
        Binder binder = new Binder();
        binder.attachInterface(null, descriptor);
        return binder;
    }

    @Test
    public void choosesTheMessengerByBinderDescriptor() throws RemoteException {
        // The plain messenger descriptor fills primary and leaves secondary null.
        CompositeCallback plain = new CompositeCallback(binder("android.os.IMessenger"));
        assertTrue(plain.primary instanceof Messenger);
        assertNull(plain.secondary);
        // The compat descriptor fills secondary with a wrapper around the same binder and leaves
        // primary null.
        Binder compatBinder = binder("com.google.android.gms.iid.IMessengerCompat");
        CompositeCallback compat = new CompositeCallback(compatBinder);
        assertSame(compatBinder, ((ipc.MessengerCompat) compat.secondary).binder);
        assertNull(compat.primary);
        // Any other descriptor raises RemoteException.
        assertThrows(RemoteException.class, () -> new CompositeCallback(binder("other")));
    }
}
