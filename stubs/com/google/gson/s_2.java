// Stands in for gson's JsonIOException (obfuscated name).
package com.google.gson;

public final class s_2 extends RuntimeException {
    public s_2(String message) {
        super(message);
    }
}
