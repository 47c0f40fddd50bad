/*
 * Matches the chart base class found by name and reports view type 2 for every such view; all
 * remaining behavior comes from ViewDescriptor.
 */
package app.accessibility;

import android.view.View;
import reflection.ReflectionUtils;
import kotlin.jvm.internal.Intrinsics;
import skeleton.ViewDescriptor;

public class BarChartDescriptor extends ViewDescriptor {

    public final Class viewClass = ReflectionUtils.findClass("com.github.mikephil.charting.charts.Chart");

    @Override
    public final int getViewType(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return 2;
    }

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
