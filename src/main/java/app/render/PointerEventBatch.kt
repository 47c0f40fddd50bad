package app.render

/** A batch of pointer events and whether its sender is still connected. */
class PointerEventBatch(var connected: Boolean)
