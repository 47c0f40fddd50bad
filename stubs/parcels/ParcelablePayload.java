// Stands in for Play services' AbstractSafeParcelable: the base of the measurement parcels.
package parcels;

public abstract class ParcelablePayload {
}
