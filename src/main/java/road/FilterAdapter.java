/*
 * Adapts an osmdroid marker click to the owner's handleItem and returns its result, which tells
 * the map whether the click was consumed.
 */
package road;

import kotlin.jvm.internal.Intrinsics;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.OnMarkerClickListener;

public final class FilterAdapter implements OnMarkerClickListener<ProfileAction> {
    public final int variant;
    public final ProfileAction owner;

    public FilterAdapter(ProfileAction owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final boolean onMarkerClick(ProfileAction item, MapView view) {
        // Both branches do the same thing: check that owner is non-null, throwing if it is not,
        // then delegate.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                return owner.handleItem(item, view);
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                return owner.handleItem(item, view);
        }
    }
}
