// Stands in for RxJava's Function (obfuscated name); hands on to io.reactivex.functions.Function.
package Wc;

public interface c_2 extends io.reactivex.functions.Function<Object, Object> {
    /** Declared again without RxJava's @NonNull, so Kotlin implementations may take null. */
    @Override
    Object apply(@io.reactivex.annotations.Nullable Object input) throws Exception;
}
