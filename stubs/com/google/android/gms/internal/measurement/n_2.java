// Stands in for the measurement interpreter's value type (obfuscated name).
package com.google.android.gms.internal.measurement;

public class n_2 {
}
