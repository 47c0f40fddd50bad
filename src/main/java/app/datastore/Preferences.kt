/*
 * Preferences offers a read-only view whose toString prints each entry on its own line inside
 * braces. MutablePreferences reads and writes the map it was given directly, and rejects every set
 * once frozen is true.
 */
package app.datastore

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Preference values by key.
 */
abstract class Preferences {
  abstract fun asMap(): Map<ArrayEncoder<*>, Any>

  abstract operator fun <T> get(key: ArrayEncoder<T>): T?

  override fun toString(): String =
    asMap().entries.joinToString(separator = ",\n", prefix = "{\n", postfix = "\n}", transform = EntryFormatter.FORMATTER)
}

/**
 * Map-backed preferences that can be changed until they are frozen.
 */
class MutablePreferences(val preferencesMap: MutableMap<ArrayEncoder<*>, Any>, startFrozen: Boolean) : Preferences() {
  val frozen = AtomicBoolean(startFrozen)

  override fun asMap(): Map<ArrayEncoder<*>, Any> = Collections.unmodifiableMap(preferencesMap)

  /**
   * Keys match by name only, so a value stored under a same-named key of another type fails where
   * it is used, not here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T> get(key: ArrayEncoder<T>): T? = preferencesMap[key] as T?

  operator fun <T : Any> set(key: ArrayEncoder<T>, value: T) {
    check(!frozen.get()) { "Do not mutate preferences once returned to DataStore." }
    preferencesMap[key] = value
  }
}
