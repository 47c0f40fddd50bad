/*
 * Lets handlers call WireframeRegistry.extract as a Kotlin function value. The registry is the
 * bound receiver given at construction, and invoke casts the five untyped arguments back to their
 * real types.
 */
package app.accessibility;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;
import model.SplitNode;

/**
 * Reference to WireframeRegistry.extract, handed to handlers so a group captures its children
 * through the registry.
 */
@SuppressWarnings({"rawtypes"})
public final class CaptureConfig extends FunctionReferenceImpl implements Function5 {
    public CaptureConfig(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public SplitNode invoke(Object view, Object viewRect, Object clipRect, Object scaleX, Object scaleY) {
        // The bound receiver must be a WireframeRegistry and the arguments a View, two Rects and
        // two Floats, or the casts throw ClassCastException.
        return ((WireframeRegistry) getBoundReceiver()).extract((View) view, (Rect) viewRect, (Rect) clipRect,
            (Float) scaleX, (Float) scaleY);
    }
}
