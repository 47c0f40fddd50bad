package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Extends BarChartType but overrides getViewClass to report its own class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HorizontalBarChartType
    extends BarChartType {
    public final Class viewClass5 = ReflectionUtils.findClass(
        "com.github.mikephil.charting.charts.HorizontalBarChart");

    @Override
    public final Class getViewClass() {
        return viewClass5;
    }
}
