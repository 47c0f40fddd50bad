package app.accessibility;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to WireframeRegistry.identifyFragmentType, handed to handlers beside ExtractReference;
 * no handler calls it.
 */
public final class IdentifyFragmentTypeReference extends FunctionReferenceImpl {
    public IdentifyFragmentTypeReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
