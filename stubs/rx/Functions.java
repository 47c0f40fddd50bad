// Stands in for RxJava's Functions: its empty action is the project's Encoder of kind 19.
package rx;

public final class Functions {
    /** The empty action: the project's Encoder of kind 19. */
    public static final ActionConsumer EMPTY_ACTION = new encoding.Encoder(19);
}
