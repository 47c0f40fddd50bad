package app.datastore

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Preference values by key.
 */
abstract class Preferences {
  /**
   * Names one preference value of type T; keys are equal when their names are.
   */
  class Key<T>(val name: String) {
    override fun equals(other: Any?): Boolean = other is Key<*> && name == other.name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
  }

  abstract fun asMap(): Map<Key<*>, Any>

  abstract operator fun <T> get(key: Key<T>): T?

  override fun toString(): String =
    asMap().entries.joinToString(separator = ",\n", prefix = "{\n", postfix = "\n}", transform = EntryFormatter.FORMATTER)
}

/**
 * Map-backed preferences that can be changed until they are frozen.
 */
class MutablePreferences(val preferencesMap: MutableMap<Preferences.Key<*>, Any>, startFrozen: Boolean) : Preferences() {
  val frozen = AtomicBoolean(startFrozen)

  override fun asMap(): Map<Preferences.Key<*>, Any> = Collections.unmodifiableMap(preferencesMap)

  @Suppress("UNCHECKED_CAST")
  override fun <T> get(key: Preferences.Key<T>): T? = preferencesMap[key] as T?

  operator fun <T : Any> set(key: Preferences.Key<T>, value: T) {
    check(!frozen.get()) { "Do not mutate preferences once returned to DataStore." }
    preferencesMap[key] = value
  }
}
