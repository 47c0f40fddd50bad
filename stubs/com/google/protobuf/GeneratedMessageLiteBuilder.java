// Stands in for protobuf's GeneratedMessageLite.Builder: holds the message it builds.
package com.google.protobuf;

public class GeneratedMessageLiteBuilder {
    /** The message being built; the builder owns it until build(). */
    public Object instance;
    private boolean built;

    public GeneratedMessageLiteBuilder(Object message) {
        this.instance = message;
    }

    /** After a build, further changes go to a copy. */
    public final void copyOnWrite() {
        if (built) {
            instance = ((MessageLite) instance).copy();
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }
}
