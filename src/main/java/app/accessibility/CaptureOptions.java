package app.accessibility;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to WireframeRegistry.identifyFragmentType, handed to handlers beside CaptureConfig;
 * no handler calls it.
 */
public final class CaptureOptions extends FunctionReferenceImpl {
    public CaptureOptions(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
