package app.accessibility;

import app.bridgeapi.BridgeInterface;
import skeleton.SkeletonCapture;

/**
 * Handler for a view class that a bridge module registered.
 */
public final class BridgeViewHandler extends SkeletonCapture {
    public final Class viewClass;
    public final BridgeInterface bridge;

    public BridgeViewHandler(Class viewClass, BridgeInterface bridge) {
        this.viewClass = viewClass;
        this.bridge = bridge;
    }

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
