package road;

import U9.Y_2;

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

    @Override
public final Object invoke(Object a, Object b) {
        ((HideProgressCoroutine) (Object) this.create((CoroutineScope) a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
public final Object invokeSuspend(Object obj) {
        c6.j_2.h0(obj);
        View progress = holder.infoView.progress;
        Y_2.v("infoView.progressCircularOsm", progress);
        progress.setVisibility(View.GONE);
        ((TextView) holder.infoView.label).setText(address);
        View label = holder.infoView.label;
        Y_2.v("infoView.adresseInfowindow", label);
        label.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
