/*
 * Drives an osmdroid info window whose view shows either a progress indicator or an address label.
 * The constructor binds both child views by id, failing at once if either is missing, and keeps an
 * optional coroutine scope. onOpen switches the view to its loading state and starts an
 * ArrayEncoder job on the IO dispatcher; onClose closes the window and cancels that job.
 * HideProgressCoroutine and UnavailableAddressCoroutine, given a holder, switch it back to the
 * label.
 */
package road;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import bindings.InfoViewBinding;

import listeners.MergedClickListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

public final class InfoWindowHolder extends InfoWindow {

    public final GeoPoint position;

    public final CoroutineScope scope;

    public final InfoViewBinding infoView;

    /**
     * Set by onOpen and left unchanged when the window is opened while visible; it is null when no
     * scope was given.
     */
    public Job currentJob;

    public InfoWindowHolder(MapView mapView, View view, GeoPoint position, CoroutineScope scope) {
        super();
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        this.mMapView = mapView;
        mIsVisible = false;
        this.mView = view;
        // Tagging the view with this holder lets code that holds only the view reach the window.
        view.setTag(this);
        this.position = position;
        // view ids of the address text and the progress indicator
        int missingId = 2131361869;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361869);
        if (textView != null) {
            // missingId always holds the id being looked up, so the exception names the first view that is
            // missing.
            missingId = 2131362387;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362387);
            if (progressBar != null) {
                this.infoView = new InfoViewBinding((CardView) view, textView, progressBar, 26);
                this.scope = scope;
                return;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClose() {
        close();
        Job job = this.currentJob;
        if (job != null) {
            // Cancelling stops a job that is still running after the window has closed.
            job.cancel(null);
        }
        // Drops the MergedClickListener that onOpen set.
        mView.setOnClickListener(null);
    }

    @Override
    public final void onOpen(Object item) {
        // When the window is open, only close() runs: no listener, no visibility change and no job.
        if (mIsVisible) {
            close();
            return;
        }
            InfoViewBinding binding = this.infoView;
            ((CardView) binding.root).setOnClickListener(new MergedClickListener(9, this));
            View progress = binding.progress;
            Intrinsics.checkNotNullExpressionValue(progress, "infoView.progressCircularOsm");
            progress.setVisibility(View.VISIBLE);
            View label = binding.label;
            Intrinsics.checkNotNullExpressionValue(label, "infoView.adresseInfowindow");
            label.setVisibility(View.GONE);
        CoroutineScope coroutineScope = this.scope;
        // Without a scope no job starts and currentJob becomes null, so nothing in this code hides
        // the progress indicator again.
        this.currentJob = coroutineScope != null ? BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ArrayEncoder(this, null)) : null;
    }
}
