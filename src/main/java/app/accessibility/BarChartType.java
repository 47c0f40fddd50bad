package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Descriptor for the chart library's BarChart. HorizontalBarChartType extends it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BarChartType
    extends BarLineChartBaseType {
    public final Class viewClass4 = ReflectionUtils.findClass(
        "com.github.mikephil.charting.charts.BarChart");

    @Override
    public Class getViewClass() {
        return viewClass4;
    }
}
