// Stands in for kotlin.jvm.functions.Function1 (obfuscated name); hands on to Kotlin's Function1.
package Qd;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
