// Stands in for an R8-merged Play-services runnable (obfuscated name): holds its owner.
package androidx.appcompat.widget;

public final class j_2 {
    public final Object c;

    public j_2(Object owner) {
        this.c = owner;
    }
}
