/*
 * Keeps the shared handler registry in step with bridges. An added bridge gets one
 * BridgeViewHandler per class it reports, each holding that class and the bridge. A removed bridge
 * has the registry entries selected by a BridgeClassFilter over its class list taken out. Both
 * callbacks cast the bridge to BridgeInterfaceImpl to read its classes, so they need that
 * implementation.
 */
package app.accessibility;

import app.core.ObservableList2;

import app.bridgeimpl.BridgeInterfaceImpl;
import app.collect.RegionCollector;
import app.bridge.BridgeInterfaceListener;
import app.bridgeapi.BridgeInterface;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class ViewBridgeListener implements BridgeInterfaceListener {
    @Override
    public final void onBridgeInterfaceAdded(BridgeInterface bridge) {
        Intrinsics.checkNotNullParameter(bridge, "bridge");
        Iterator it = ((BridgeInterfaceImpl) bridge).getClasses().iterator();
        while (it.hasNext()) {
            RegionCollector.add(new BridgeViewHandler((Class) it.next(), bridge), WireframeRegistry.handlerRegistry);
        }
    }

    @Override
    public final void onBridgeInterfaceRemoved(BridgeInterface bridge) {
        Intrinsics.checkNotNullParameter(bridge, "bridge");
        ArrayList classes = ((BridgeInterfaceImpl) bridge).getClasses();
        ObservableList2 observableList2 = WireframeRegistry.handlerRegistry;
        BridgeClassFilter filter = new BridgeClassFilter(classes, 8);
        Intrinsics.checkNotNullParameter(observableList2, "<this>");
        CollectionsKt.removeAll(observableList2, filter);
    }
}
