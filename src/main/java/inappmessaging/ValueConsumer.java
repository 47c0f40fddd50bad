/*
 * Sets or clears the cached campaign response in a CachedValueHolder: kind 0 stores the received
 * FetchEligibleCampaignsResponse, and any other kind sets the value to null whatever it receives,
 * so the next reader finds no cached response.
 */
package inappmessaging;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public final class ValueConsumer implements Consumer<Object> {
    public final int kind;
    public final CachedValueHolder holder;

    public ValueConsumer(CachedValueHolder cachedValueHolder, int kind) {
        this.kind = kind;
        this.holder = cachedValueHolder;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.holder.value = (FetchEligibleCampaignsResponse) obj;
                return;
            default:
                this.holder.value = null;
                return;
        }
    }
}
