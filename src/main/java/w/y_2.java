package w;

import java.util.Collection;

import app.accessibility.BridgeViewHandler;
import kotlin.jvm.functions.Function1;

/**
 * Predicate over view handlers; kind 8: a bridge handler whose view class is in the captured
 * classes.
 */
public final class y_2 implements Function1<Object, Boolean> {
    public final Object captured;
    public final int kind;

    public y_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object handler) {
        return handler instanceof BridgeViewHandler
            && ((Collection<?>) captured).contains(((BridgeViewHandler) handler).getViewClass());
    }
}
