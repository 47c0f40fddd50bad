/*
 * These tests cover a map info window that looks up the address of a point. Opening the window
 * puts its view on the map and shows a progress bar. It then starts a coroutine job that fetches
 * the address and shows it in a label in place of the bar. A click closes the window, cancels the
 * job and removes the click listener. The lookup's result comes back through the main looper, so
 * the tests poll and idle that looper until the label appears.
 */
package road;

import static org.junit.Assert.*;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InfoWindowHolderTest {
    /** A geocoder that knows one street everywhere. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        /**
         * Coordinates and maxResults are ignored, so each lookup made with this shadow yields
         * exactly one address.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ROOT);
            address.setAddressLine(0, "Main Street 1");
            return Collections.singletonList(address);
        }
    }

    /**
     * The label and progress bar are fields so the tests can check them after the holder has taken
     * them over.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final MapView map = new MapView(context);
    private final TextView label = new TextView(context);
    private final ProgressBar progress = new ProgressBar(context);

    private InfoWindowHolder holder(CoroutineScope scope) {
        CardView card = new CardView(context);
        // The holder finds both views by these ids, so the ids must be set before the card is
        // passed in.
        label.setId(2131361869);
        progress.setId(2131362387);
        card.addView(label);
        card.addView(progress);
        return new InfoWindowHolder(map, card, new GeoPoint(48.1, 11.5), scope);
    }

    private static CoroutineScope scope() {
        // Each test gets its own Job, which serves as the scope's whole context, so cancelling one
        // test's job affects no other.
        CompletableJob job = JobKt.Job(null);
        return () -> job;
    }

    private void awaitLabel() throws InterruptedException {
        // Polls at most 500 times 10 ms, about five seconds, and runs posted main-thread work each
        // time; if the label never shows, the assertions after the call fail.
        for (int i = 0; i < 500 && label.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private void open(InfoWindowHolder holder) {
        // The window is opened through a marker's click handling, which must report the click as
        // handled.
        ProfileAction marker = new ProfileAction();
        marker.infoWindow = holder;
        assertTrue(marker.handleItem(marker, map));
    }

    @Test
    @Config(shadows = StreetGeocoder.class)
    public void openingShowsProgressThenTheAddress() throws InterruptedException {
        InfoWindowHolder holder = holder(scope());
        // The holder tags its view with itself.
        assertSame(holder, holder.mView.getTag());
        open(holder);
        assertTrue(holder.mIsVisible);
        assertSame(map, holder.mView.getParent());
        assertNotNull(holder.currentJob);
        assertTrue(holder.mView.hasOnClickListeners());
        awaitLabel();
        assertEquals("Main Street 1", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void withoutAnAddressTheLabelSaysSo() throws InterruptedException {
        InfoWindowHolder holder = holder(scope());
        // With no shadow geocoder installed the lookup finds no address, so the label gets the
        // holder's fallback text.
        holder.onOpen(null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, label.getVisibility());
        awaitLabel();
        assertEquals("unvailable addresse", label.getText().toString());
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aClickClosesTheWindowCancelsItsJobAndDropsTheListener() {
        InfoWindowHolder holder = holder(scope());
        open(holder);
        holder.mView.performClick();
        assertFalse(holder.mIsVisible);
        assertNull(holder.mView.getParent());
        // The lookup may finish before the click, so a completed job is also accepted.
        assertTrue(holder.currentJob.isCancelled() || holder.currentJob.isCompleted());
        assertFalse(holder.mView.hasOnClickListeners());
    }

    @Test
    public void withoutAScopeNoLookupStarts() {
        // A null scope leaves no way to start a job, so the progress bar stays up and no job is
        // recorded.
        InfoWindowHolder holder = holder(null);
        holder.onOpen(null);
        assertNull(holder.currentJob);
        assertEquals(View.VISIBLE, progress.getVisibility());
    }
}
