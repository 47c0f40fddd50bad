// Stands in for a Play services holder (obfuscated name): holds the object b it is given.
package com.google.android.gms.internal.measurement;

public final class d2_2 {
    public final Object b;

    public d2_2(Object b) {
        this.b = b;
    }
}
