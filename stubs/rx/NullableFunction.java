// Stands in for RxJava's Function; hands on to io.reactivex.functions.Function.
package rx;

public interface NullableFunction extends io.reactivex.functions.Function<Object, Object> {
    /** Declared again without RxJava's @NonNull, so Kotlin implementations may take null. */
    @Override
    Object apply(@io.reactivex.annotations.Nullable Object input) throws Exception;
}
