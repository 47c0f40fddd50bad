/*
 * Ends an info window's loading state when no address is available, writing a fixed text into the
 * label instead of an address. As in HideProgressCoroutine, invoke builds a fresh instance through
 * create and runs its body at once with Unit.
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

public final class UnavailableAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InfoWindowHolder holder;

    public UnavailableAddressCoroutine(InfoWindowHolder infoWindowHolder, Continuation<Object> continuation) {
        super(2, continuation);
        this.holder = infoWindowHolder;
    }

    /**
     * The object argument is ignored; the new instance keeps the same holder.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation<?>) new UnavailableAddressCoroutine(holder, (Continuation<Object>) continuation);
    }

    /**
     * The casts require a CoroutineScope and a Continuation; the body runs on the calling thread.
     */
    @Override
public final Object invoke(Object a, Object b) {
        ((UnavailableAddressCoroutine) (Object) this.create((CoroutineScope) a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before any view changes.
        ResultKt.throwOnFailure(obj);
        View progress = holder.infoView.progress;
        Intrinsics.checkNotNullExpressionValue(progress, "infoView.progressCircularOsm");
        // The progress view is hidden before the label is made visible, so only one of the two
        // shows.
        progress.setVisibility(View.GONE);
        ((TextView) holder.infoView.label).setText("unvailable addresse");
        // The label is made visible only after its text has been set.
        View label = holder.infoView.label;
        Intrinsics.checkNotNullExpressionValue(label, "infoView.adresseInfowindow");
        label.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
