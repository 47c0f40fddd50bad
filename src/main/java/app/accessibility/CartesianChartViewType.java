package app.accessibility;

import android.view.View;

import androidx.annotation.NonNull;

import reflection.ReflectionUtils;

/**
 * Descriptor for CartesianChartView, found by name, with ChartViewType behaviour.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CartesianChartViewType
    extends ChartViewType {
    public final Class viewClass = ReflectionUtils.findClass(
        "com.patrykandpatrick.vico.views.cartesian.CartesianChartView");

    // View type fixed at 2 for every view.
    @Override
    public final int getViewType(@NonNull View view) {
        return 2;
    }

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
