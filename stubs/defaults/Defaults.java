// Stands in for an SDK's default value enum.
package defaults;

public enum Defaults {
    DEFAULT
}
