// Stands in for a store of registry entries.
package registry;

public interface EntryStore {
}
