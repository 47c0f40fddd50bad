/*
 * Both lists are static ObservableList2 instances. A change to interfaces is passed on to each
 * entry in listeners at that moment, while a change to listeners notifies nobody.
 */
package app.bridge;

import java.util.ArrayList;

import app.bridgeapi.BridgeInterface;
import app.core.ListChangeListener;
import app.core.ObservableList2;

/**
 * The registered bridges and their listeners. Each listener hears of every bridge added or
 * removed after it joined.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BridgeRegistry {
    // Listeners are read only when a change fires, so a later listener misses earlier bridges.
    // Every entry must be a BridgeInterfaceListener, or the cast throws.
    public static final ObservableList2 interfaces = new ObservableList2(new ArrayList(), new ListChangeListener() {
        @Override
        public void onAdded(Object element) {
            for (Object listener : listeners.getList()) {
                ((BridgeInterfaceListener) listener).onBridgeInterfaceAdded((BridgeInterface) element);
            }
        }

        @Override
        public void onRemoved(Object element) {
            for (Object listener : listeners.getList()) {
                ((BridgeInterfaceListener) listener).onBridgeInterfaceRemoved((BridgeInterface) element);
            }
        }
    });

    // Joining or leaving the listener list triggers no callback, so a new listener gets no replay
    // of bridges already present.
    public static final ObservableList2 listeners = new ObservableList2(new ArrayList(), new ListChangeListener() {
        @Override
        public void onAdded(Object element) {
        }

        @Override
        public void onRemoved(Object element) {
        }
    });
}
