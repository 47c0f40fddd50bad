package road;

import Dd.C_2;

import U9.Y_2;

import ae.A_2;

import android.view.View;
import android.widget.TextView;

/**
 * The holder and the address are passed on to every new instance that create returns.
 */
public final class HideProgressCoroutine extends Jd.i_2 implements Qd.e_2 {
    public final InfoWindowHolder holder;
    public final String address;

    public HideProgressCoroutine(InfoWindowHolder infoWindowHolder, String address, Hd.f_2 continuation) {
        super(2, continuation);
        this.holder = infoWindowHolder;
        this.address = address;
    }

    @Override
public final Hd.f_2 create(Object obj, Hd.f_2 continuation) {
        // obj is ignored. Each call returns a fresh instance bound to the same holder and address.
        return new HideProgressCoroutine(holder, address, continuation);
    }

    @Override
public final Object invoke(Object a, Object b) {
        ((HideProgressCoroutine) this.create((A_2) a, (Hd.f_2) b)).invokeSuspend(C_2.a);
        return C_2.a;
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
        return C_2.a;
    }
}
