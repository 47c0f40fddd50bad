// Stands in for RxJava's BackpressureStrategy (obfuscated name).
package Sc;

public enum a_2 {
    BUFFER
}
