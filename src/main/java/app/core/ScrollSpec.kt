package app.core

/**
 * How a scroll animation runs: the number of steps it takes.
 */
class ScrollSpec(val steps: Int)
