package road;

import Dd.C_2;

import U9.Y_2;

import ae.A_2;

import android.view.View;
import android.widget.ProgressBar;

/**
 * The holder is passed on to every new instance that create returns.
 */
public final class HideProgressCoroutine extends Jd.i_2 implements Qd.e_2 {
    public final InfoWindowHolder holder;

    public HideProgressCoroutine(InfoWindowHolder infoWindowHolder, Hd.f_2 continuation) {
        super(2, continuation);
        this.holder = infoWindowHolder;
    }

    @Override
public final Hd.f_2 create(Object obj, Hd.f_2 continuation) {
        // obj is ignored. Each call returns a fresh instance bound to the same holder.
        return new HideProgressCoroutine(holder, continuation);
    }

    @Override
public final Object invoke(Object a, Object b) {
        ((HideProgressCoroutine) this.create((A_2) a, (Hd.f_2) b)).invokeSuspend(C_2.a);
        throw null;
    }

    // Always ends with a NullPointerException after hiding the progress view.
    @Override
public final Object invokeSuspend(Object obj) {
        Id.a_2 coroutineSingletons = Id.a_2.COROUTINE_SUSPENDED;
        c6.j_2.h0(obj);
        View view = (ProgressBar) holder.infoView.progress;
        Y_2.v("infoView.progressCircularOsm", view);
        // 8 is View.GONE.
        view.setVisibility(8);
        Object label = holder.infoView.label;
        throw null;
    }
}
