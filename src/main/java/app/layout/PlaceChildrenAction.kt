package app.layout

import app.measure.PlacementScope
import app.platform.HostView
import kotlin.jvm.internal.Lambda

class PlaceChildrenAction(
    val layoutNode: NodeState,
    val measureScope: NodeOwner,
    val position: Long
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Roots place into the parent layer's scope, others into its lookahead's; both fall back
        // to the host view's scope when absent.
        val scope = if (isOutermostRoot(layoutNode.node)) {
            layoutNode.outerLayer().parentLayer?.placementScope ?: (measureScope as HostView).placementScope
        } else {
            layoutNode.outerLayer().parentLayer?.lookahead()?.placementScope ?: (measureScope as HostView).placementScope
        }
        PlacementScope.place(scope, layoutNode.outerLayer().lookahead()!!, position)
        return Unit
    }
}
