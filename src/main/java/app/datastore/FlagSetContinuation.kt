package app.datastore

// Runs the transform and marks the resulting preferences as frozen.
internal fun flagSetContinuation(block: suspend (Preferences) -> Preferences): suspend (Preferences) -> Preferences =
  { preferences ->
    (block(preferences) as MutablePreferences).apply { frozen.set(true) }
  }
