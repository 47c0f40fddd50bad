/*
 * Formats a map entry as an indented line reading key name, equals sign, value.
 */
package app.datastore

class EntryFormatter : (Map.Entry<ArrayEncoder<*>, Any?>) -> String {
  override operator fun invoke(entry: Map.Entry<ArrayEncoder<*>, Any?>) = "  ${entry.key.name} = ${entry.value}"
  companion object {
    val FORMATTER = EntryFormatter()
  }
}
