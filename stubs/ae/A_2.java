// Stands in for kotlinx.coroutines.CoroutineScope (obfuscated name); hands on to the real interface.
package ae;

public interface A_2 extends kotlinx.coroutines.CoroutineScope {
}
