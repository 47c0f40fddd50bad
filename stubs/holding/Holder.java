// Stands in for an SDK's holder; only its type is used.
package holding;

public final class Holder {
}
