// Stands in for the Deferred a future adapter completes from: kotlinx-coroutines' own Deferred.
package async

typealias DeferredResult = kotlinx.coroutines.Deferred<Any?>
