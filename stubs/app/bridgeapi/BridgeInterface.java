// Stands in for the bridge API of outside host-framework plugins: the type a bridge module registers.
package app.bridgeapi;

public interface BridgeInterface {
}
