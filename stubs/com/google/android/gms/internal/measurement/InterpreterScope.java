// Stands in for the measurement interpreter's scope: variables and a parent scope.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class InterpreterScope {
    public final InterpreterScope parent;
    public final HashMap<String, InterpreterValue> values = new HashMap<>();

    public InterpreterScope(InterpreterScope parent) {
        this.parent = parent;
    }

    /** A child scope. */
    public InterpreterScope createChild() {
        return new InterpreterScope(this);
    }

    /** Sets a variable. */
    public void setVariable(String name, InterpreterValue value) {
        values.put(name, value);
    }
}
