package road;

import Dd.C_2;

import U9.Y_2;

import ae.A_2;

import android.view.View;
import android.widget.TextView;

public final class UnavailableAddressCoroutine extends Jd.i_2 implements Qd.e_2 {
    public final InfoWindowHolder holder;

    /**
     * Shows the unavailable-address text in place of the progress indicator.
     */
    public UnavailableAddressCoroutine(InfoWindowHolder infoWindowHolder, Hd.f_2 continuation) {
        super(2, continuation);
        this.holder = infoWindowHolder;
    }

    @Override
public final Hd.f_2 create(Object obj, Hd.f_2 continuation) {
        return new UnavailableAddressCoroutine(holder, continuation);
    }

    @Override
public final Object invoke(Object a, Object b) {
        // Runs the body at once on a fresh instance from create and returns the same value the
        // body returns.
        ((UnavailableAddressCoroutine) this.create((A_2) a, (Hd.f_2) b)).invokeSuspend(C_2.a);
        return C_2.a;
    }

    @Override
public final Object invokeSuspend(Object obj) {
        c6.j_2.h0(obj);
        View progress = holder.infoView.progress;
        Y_2.v("infoView.progressCircularOsm", progress);
        // The progress view is hidden before the label is made visible, so only one of the two
        // shows.
        progress.setVisibility(View.GONE);
        ((TextView) holder.infoView.label).setText("unvailable addresse");
        View label = holder.infoView.label;
        Y_2.v("infoView.adresseInfowindow", label);
        label.setVisibility(View.VISIBLE);
        return C_2.a;
    }
}
