package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.ViewGroup;

/** The base of an app's chart views, under the chart library's name. */
public abstract class Chart extends ViewGroup {
    public Chart(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
