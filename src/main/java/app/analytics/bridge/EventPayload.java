/*
 * A parcelable payload type with no members of its own.
 */
package app.analytics.bridge;

import parcels.ParcelablePayload;

public final class EventPayload extends ParcelablePayload {
}
