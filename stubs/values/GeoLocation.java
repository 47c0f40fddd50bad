// Stands in for Firestore's GeoPoint.
package values;

public final class GeoLocation {
    public final double latitude;
    public final double longitude;

    /**
     * No range check, unlike GeoPoint.
     */
    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
