package callbacks;

import values.DispatchValue;

/** Receives the value that a DispatchTask hands on. */
public interface ResultCallback {
    void onSuccess(DispatchValue value);
}
