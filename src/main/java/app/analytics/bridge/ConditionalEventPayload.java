/*
 * A parcelable payload type that adds nothing to ParcelablePayload.
 */
package app.analytics.bridge;

import parcels.ParcelablePayload;

public final class ConditionalEventPayload extends ParcelablePayload {
}
