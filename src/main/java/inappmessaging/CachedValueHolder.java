/*
 * Holds a cached campaign-fetch response next to the storage, application and clock it is built
 * with; only value is mutable, and ValueConsumer sets it or clears it to null.
 */
package inappmessaging;

import android.app.Application;

import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public final class CachedValueHolder {
    public FetchEligibleCampaignsResponse value;
    public final ViewModelState storage;
    public final Application application;
    public final Clock clock;

    public CachedValueHolder(ViewModelState storage, Application application, Clock clock) {
        this.storage = storage;
        this.application = application;
        this.clock = clock;
    }
}
