package app.accessibility;

import java.util.Collection;
import kotlin.jvm.functions.Function1;

/**
 * Predicate over view handlers; kind 8: a bridge handler whose view class is in the given
 * classes.
 */
public final class BridgeClassFilter implements Function1<Object, Boolean> {
    public final Object viewClasses;
    public final int kind;

    public BridgeClassFilter(Object viewClasses, int kind) {
        this.viewClasses = viewClasses;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object handler) {
        return handler instanceof BridgeViewHandler
            && ((Collection<?>) viewClasses).contains(((BridgeViewHandler) handler).getViewClass());
    }
}
