package app.render

import kotlin.jvm.internal.Lambda

/** Negates [PointerEventBatch.connected]. */
class UnconnectedFilter(arity: Int) : Function1<PointerEventBatch, Boolean>, Lambda<Boolean>(arity) {

    /**
     * True for batches that are not connected, so it can serve as a filter.
     */
    override fun invoke(p1: PointerEventBatch): Boolean {
        return !p1.connected
    }

    companion object {
        @JvmField
        val INSTANCE = UnconnectedFilter(1)
    }
}
