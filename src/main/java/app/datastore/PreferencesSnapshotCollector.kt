package app.datastore

import java.util.Collections

// Copies the current preferences into a fresh mutable instance and applies the transform to it.
internal fun preferencesSnapshotCollector(block: suspend (MutablePreferences) -> Unit): suspend (Preferences) -> Preferences =
  { preferences ->
    MutablePreferences(
      Collections.unmodifiableMap((preferences as MutablePreferences).preferencesMap).toMutableMap(),
      false
    ).apply { block(this) }
  }
