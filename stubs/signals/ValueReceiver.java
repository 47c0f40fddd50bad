// Stands in for an SDK's receiver: holds the value it is given.
package signals;

public final class ValueReceiver {
    public Object value;

    public void receive(Object received) {
        value = received;
    }
}
