/*
 * Wraps a source function and, depending on the case index, checks its result, passes it through
 * or guards the call. Case 0 requires a File ending in preferences_pb. Cases 3 to 5 hand caught
 * failures to the task runner and return Unit. Any other index casts the result to a list.
 */
package app.datastore

import app.core.TaskRunner
import app.tasks.ExceptionTask
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

class PreferencesFileSupplier(private val source: () -> Any?, private val caseIndex: Int) : () -> Any? {
  override operator fun invoke(): Any? = when (caseIndex) {
    0 -> {
      val file = source() as File
      // Because the default for a missing dot is empty, a name without a dot, such as data, fails
      // this check.
      check(file.name.substringAfterLast('.', "") == "preferences_pb") {
        "File extension for file: $file does not match required extension for Preferences" +
          " file: preferences_pb"
      }
      file
    }
    1 -> source()
    2 -> source()
    // Failures are wrapped with the current thread's name and handed to the task runner.
    3 -> {
      try {
        source()
      } catch (e: Throwable) {
        val wrapped = Exception("Exception catch in '" + Thread.currentThread().name + "' thread", e)
        TaskRunner.run(ExceptionTask(4, wrapped))
      }
      Unit
    }
    4 -> {
      try {
        source()
      } catch (e: Exception) {
        // This case catches only Exception, so other Throwables still reach the caller.
        val wrapped = Exception("Exception catch in '" + Thread.currentThread().name + "' thread", e)
        TaskRunner.run(ExceptionTask(5, wrapped))
      }
      Unit
    }
    5 -> {
      try {
        source()
      } catch (e: Throwable) {
        val wrapped = Exception("Exception catch in '" + Thread.currentThread().name + "' thread", e)
        TaskRunner.run(ExceptionTask(6, wrapped))
      }
      Unit
    }
    else -> try {
      source() as List<*>
    } catch (e: SSLPeerUnverifiedException) {
      // If the source throws SSLPeerUnverifiedException, an empty list is returned instead of the
      // exception propagating.
      emptyList<Any?>()
    }
  }
}
