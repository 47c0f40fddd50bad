package window;

/**
 * Something that gives access to a window.
 */
public interface WindowProvider {
}
