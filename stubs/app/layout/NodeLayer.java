// Stands in for Compose's NodeCoordinator (internal): parent layer, placement scope, lookahead and measure result.
package app.layout;

import app.graphics.LayerScope;
import app.measure.PlacementScope;

/**
 * Unlike Compose, measure only records its constraints and invalidateLayer only counts calls.
 */
public class NodeLayer
{
    public static final LayerScope sharedScope = new LayerScope();

    public NodeLayer parentLayer;
    public PlacementScope placementScope;
    public NodeLayer lookaheadLayer;
    public MeasureResult result;
    public Long measuredWith;
    public int layerInvalidations;

    public interface MeasureResult
    {
        void placeChildren();
    }

    public NodeLayer lookahead()
    {
        return lookaheadLayer;
    }

    public MeasureResult measureResult()
    {
        return result;
    }

    public void measure(long constraints)
    {
        measuredWith = constraints;
    }

    public void invalidateLayer()
    {
        layerInvalidations++;
    }
}
