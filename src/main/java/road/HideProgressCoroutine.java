/*
 * Finishes an info window's loading state by showing a resolved address in place of the progress
 * indicator. invoke builds a fresh instance through create and runs its body at once with Unit,
 * and invokeSuspend makes the view changes in a fixed order. UnavailableAddressCoroutine does the
 * same but writes a fixed text.
 */
package road;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The holder and the address are passed on to every new instance that create returns.
 */
public final class HideProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InfoWindowHolder holder;
    public final String address;

    public HideProgressCoroutine(InfoWindowHolder infoWindowHolder, String address, Continuation<Object> continuation) {
        super(2, continuation);
        this.holder = infoWindowHolder;
        this.address = address;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // obj is ignored. Each call returns a fresh instance bound to the same holder and address.
        return (Continuation<Unit>) (Continuation<?>) new HideProgressCoroutine(holder, address, (Continuation<Object>) continuation);
    }

    /**
     * The first argument must be a CoroutineScope and the second a Continuation, or the casts
     * throw; the body then runs on the calling thread.
     */
    @Override
public final Object invoke(Object a, Object b) {
        ((HideProgressCoroutine) (Object) this.create((CoroutineScope) a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        View progress = holder.infoView.progress;
        Intrinsics.checkNotNullExpressionValue(progress, "infoView.progressCircularOsm");
        progress.setVisibility(View.GONE);
        ((TextView) holder.infoView.label).setText(address);
        // The text is set before the label becomes visible, so the label appears already holding
        // the address.
        View label = holder.infoView.label;
        Intrinsics.checkNotNullExpressionValue(label, "infoView.adresseInfowindow");
        label.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
