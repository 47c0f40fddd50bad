package app.accessibility;

import skeleton.ViewDescriptor;

/**
 * Base of the chart-view handlers; each names its own chart class.
 */
public class ChartViewType extends ViewDescriptor {
}
