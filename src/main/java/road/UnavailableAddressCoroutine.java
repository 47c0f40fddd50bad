package road;

import Dd.C_2;

import U9.Y_2;

import ae.A_2;

import android.view.View;
import android.widget.ProgressBar;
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
        UnavailableAddressCoroutine _this_create = (UnavailableAddressCoroutine) this.create((A_2) a, (Hd.f_2) b);
        C_2 unit = C_2.a;
        _this_create.invokeSuspend(unit);
        return unit;
    }

    @Override
public final Object invokeSuspend(Object obj) {
        Id.a_2 coroutineSingletons = Id.a_2.COROUTINE_SUSPENDED;
        c6.j_2.h0(obj);
        View view = (ProgressBar) holder.infoView.progress;
        Y_2.v("infoView.progressCircularOsm", view);
        // The progress view is hidden (GONE, 8) before the label is made visible (VISIBLE, 0), so
        // only one of the two shows.
        view.setVisibility(8);
        ((TextView) holder.infoView.label).setText("unvailable addresse");
        View view2 = (TextView) holder.infoView.label;
        Y_2.v("infoView.adresseInfowindow", view2);
        view2.setVisibility(0);
return C_2.a;
    }
}
