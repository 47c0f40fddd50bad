/*
 * Places a node's lookahead layer at a fixed position when invoked, picking the placement scope by
 * where the node sits in the tree.
 */
package app.layout

import app.measure.PlacementScope
import app.platform.HostView
import kotlin.jvm.internal.Lambda

class PlaceChildrenAction(
    val layoutState: NodeState,
    val owner: NodeOwner,
    val position: Long
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // The outermost root uses its parent layer's own scope, other nodes the parent's lookahead
        // scope; if that yields null the owner, which must be a HostView, supplies it.
        val scope = if (isOutermostRoot(layoutState.node)) {
            layoutState.outerLayer().parentLayer?.placementScope ?: (owner as HostView).placementScope
        } else {
            layoutState.outerLayer().parentLayer?.lookahead()?.placementScope ?: (owner as HostView).placementScope
        }
        // The outer layer must have a lookahead layer here, or !! throws.
        PlacementScope.place(scope, layoutState.outerLayer().lookahead()!!, position)
        return Unit
    }
}
