package app.bridge;

import app.bridgeapi.BridgeInterface;

/**
 * Told when a bridge module registers or unregisters its bridge in BridgeRegistry.
 */
public interface BridgeInterfaceListener {
    void onBridgeInterfaceAdded(BridgeInterface bridge);

    void onBridgeInterfaceRemoved(BridgeInterface bridge);
}
