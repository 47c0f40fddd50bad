// Stands in for an SDK's posted source (obfuscated name): holds a state whose value g the task hands on.
package nd;

public final class o_2 {
    public final State a;

    public o_2(Object value) {
        this.a = new State(value);
    }

    public static final class State {
        public final Object g;

        State(Object g) {
            this.g = g;
        }
    }
}
