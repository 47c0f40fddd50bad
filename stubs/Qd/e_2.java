// Stands in for kotlin.jvm.functions.Function2 (obfuscated name); hands on to Kotlin's Function2.
package Qd;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
