// Stands in for an analytics SDK's state value; only its type is used.
package states;

public interface State {
}
