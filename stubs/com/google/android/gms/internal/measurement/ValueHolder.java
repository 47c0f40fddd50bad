// Stands in for a Play services holder: holds the value it is given.
package com.google.android.gms.internal.measurement;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
