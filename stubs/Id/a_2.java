// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (obfuscated name).
package Id;

public enum a_2 {
    COROUTINE_SUSPENDED
}
