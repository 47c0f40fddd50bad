// Stands in for the measurement interpreter's function interface (obfuscated name).
package com.google.android.gms.internal.measurement;

public interface B_2 {
    com.google.firebase.messaging.s_2 f(n_2 value);
}
