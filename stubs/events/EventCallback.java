// Stands in for an analytics SDK's event callback; only its type is used.
package events;

public interface EventCallback {
}
