package model

/** Shadow under a shape: 1 light, 2 dark (the standard elevation shadow). */
data class ShadowSpec(@JvmField val tone: Int)
