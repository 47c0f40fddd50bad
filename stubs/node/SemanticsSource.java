// Stands in for Compose's SemanticsModifierNode: merge and clear flags and the properties it applies.
package node;

import semantics.SemanticsConfig;

public interface SemanticsSource
{
    boolean mergesDescendants();

    boolean clearsDescendants();

    void applySemantics(SemanticsConfig config);
}
