// Stands in for the measurement interpreter's scope (obfuscated name): variables and a parent scope.
package com.google.firebase.messaging;

import java.util.HashMap;

public final class s_2 {
    public final s_2 parent;
    public final HashMap<String, com.google.android.gms.internal.measurement.n_2> values = new HashMap<>();

    public s_2(s_2 parent) {
        this.parent = parent;
    }

    /** A child scope. */
    public s_2 p() {
        return new s_2(this);
    }

    /** Sets a variable. */
    public void t(String name, com.google.android.gms.internal.measurement.n_2 value) {
        values.put(name, value);
    }
}
