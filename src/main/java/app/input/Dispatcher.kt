package app.input

/**
 * Receives scroll offsets.
 */
fun interface Dispatcher {
    fun dispatch(offset: Float)
}
