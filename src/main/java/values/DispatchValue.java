package values;

/** A value handed to a ResultCallback. */
public interface DispatchValue {
}
