// Stands in for a bridge module's registered bridge: it holds the view classes it draws itself.
package app.bridgeimpl;

import java.util.ArrayList;

import app.bridgeapi.BridgeInterface;

@SuppressWarnings({"rawtypes"})
public class BridgeInterfaceImpl implements BridgeInterface {
    private final ArrayList classes;

    public BridgeInterfaceImpl(ArrayList classes) {
        this.classes = classes;
    }

    public ArrayList getClasses() {
        return classes;
    }
}
