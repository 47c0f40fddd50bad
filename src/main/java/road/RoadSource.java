/*
 * Map overlay identified by a non-null road id and fixed to one latitude and longitude; its style
 * and polyline stay null until assigned.
 */
package road;

import kotlin.jvm.internal.Intrinsics;

import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;

public final class RoadSource extends Overlay {
    public final String roadId;
    public final double longitude;
    public RoadStyle roadOverlayStyle;
    public Polyline roadOverlay;

    public final double latitude;

    public RoadSource(String roadId, double latitude, double longitude) {
        super();
        // Throws with the parameter name idRoad if roadId is null.
        Intrinsics.checkNotNullParameter(roadId, "idRoad");
        this.roadId = roadId;
        this.latitude = latitude;
        this.longitude = longitude;
    }


}
