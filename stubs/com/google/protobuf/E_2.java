// Stands in for protobuf's GeneratedMessageLite.Builder (obfuscated name): holds the message it builds.
package com.google.protobuf;

public class E_2 {
    /** The message being built; the builder owns it until h(). */
    public Object b;
    private boolean built;

    public E_2(Object message) {
        this.b = message;
    }

    /** copyOnWrite: after a build, further changes go to a copy. */
    public final void j() {
        if (built) {
            b = ((MessageLite) b).copy();
            built = false;
        }
    }

    /** build. */
    public Object h() {
        built = true;
        return b;
    }
}
