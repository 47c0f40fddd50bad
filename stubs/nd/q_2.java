// Stands in for an SDK's receiver (obfuscated name): holds the value it is given.
package nd;

public final class q_2 {
    public Object value;

    public void c(Object received) {
        value = received;
    }
}
