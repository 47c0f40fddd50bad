// Stands in for the measurement interpreter's function interface.
package com.google.android.gms.internal.measurement;

public interface ScopeFunction {
    InterpreterScope apply(InterpreterValue value);
}
