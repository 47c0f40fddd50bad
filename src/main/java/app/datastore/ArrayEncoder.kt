package app.datastore

/**
 * Names one preference value of type T; keys are equal when their names are.
 */
class ArrayEncoder<T>(val name: String) {
  override fun equals(other: Any?): Boolean = other is ArrayEncoder<*> && name == other.name

  override fun hashCode(): Int = name.hashCode()

  override fun toString(): String = name
}
