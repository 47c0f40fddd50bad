// Stands in for Play services' parcel helper.
package sms;

public final class ParcelHelper {
    public static final int PARCEL_MARKER = 0;
}
