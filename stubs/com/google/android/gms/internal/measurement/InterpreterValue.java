// Stands in for the measurement interpreter's value type.
package com.google.android.gms.internal.measurement;

public class InterpreterValue {
}
