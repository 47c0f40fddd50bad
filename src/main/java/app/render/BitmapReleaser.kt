/*
 * Case 0 releases and clears the cache's providers, recycles its bitmap and marks the cache
 * released. Other cases render the cache and return false on OutOfMemoryError.
 */
package app.render

class BitmapReleaser(private val owner: RenderCache, private val caseIndex: Int) : () -> Any {
  override operator fun invoke(): Any = when (caseIndex) {
    0 -> {
      owner.providers.forEach(ViewProvider::release)
      owner.providers.clear()
      owner.bitmap?.let { BitmapRecycler.recycle(it) }
      owner.bitmap = null
      owner.released = true
      Unit
    }
    else ->
      try {
        RenderCache.render(owner)
        true
      } catch (e: OutOfMemoryError) {
        false
      }
  }
}
