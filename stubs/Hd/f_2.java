// Stands in for kotlin.coroutines.Continuation (obfuscated name); hands on to Kotlin's Continuation.
package Hd;

public interface f_2 extends kotlin.coroutines.Continuation<Object> {
}
