package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Base for BarChartType. Each subclass overrides getViewClass with its own lookup.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BarLineChartBaseType
    extends BarChartDescriptor {
    public final Class viewClass3 = ReflectionUtils.findClass(
        "com.github.mikephil.charting.charts.BarLineChartBase");

    @Override
    public Class getViewClass() {
        return viewClass3;
    }
}
