// Stands in for an SDK's posted source: holds a state whose value the task hands on.
package signals;

public final class PostedSource {
    public final State state;

    public PostedSource(Object value) {
        this.state = new State(value);
    }

    public static final class State {
        public final Object value;

        State(Object value) {
            this.value = value;
        }
    }
}
