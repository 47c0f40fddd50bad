package listeners;

import android.view.View;

import road.InfoWindowHolder;

/** Click listeners by kind. Kind 9: a click on the info window closes it. */
public final class MergedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MergedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            ((InfoWindowHolder) target).close();
        }
    }
}
