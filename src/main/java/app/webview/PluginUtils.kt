/*
 * Groups stateless static helpers in the companion of an abstract class: message-channel
 * registration for HTTP auth, conversion of objects to JSON and of maps to road styles, Rect
 * geometry for directional focus search, Firestore map inspection, file deletion and
 * progression-step math. The focus helpers share the View.FOCUS_* direction codes and throw on any
 * other code; isBetterFocusCandidate calls isFocusCandidate for both rects and then
 * getGapDistance. getLatestPreviousValue uses isServerTimestamp to walk a chain of previous
 * values. Subclasses implement the abstract reflection members, and newBuilder hands the instance
 * to a PluginBuilder.
 */
package app.webview

import com.google.android.gms.tasks.TaskCompletionSource
import values.TaskUtil
import common.StopCallback
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import firestore.FirestoreValue
import com.google.protobuf.Timestamp
import builders.PluginBuilder
import messages.BinaryMessenger
import httpauth.HttpAuthApi
import httpauth.HttpAuthChannelHandler
import codecs.StandardMessageCodec
import channels.BasicChannel
import road.RoadStyle
import lists.ListUtils
import requests.Request
import requests.RequestBuilder
import sources.RequestParams
import sources.RequestSource
import urls.RenderStats
import delegation.DelegationRunnable
import stop.StopRunnable
import runnables.ActivityRunnable
import preconditions.Preconditions
import helpers.Digits
import support.Assert
import iterators.ObservedIterator
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

abstract class PluginUtils {
    companion object {
        /**
         * Registers three channels on one codec, using the registrar's codec when api has one.
         * Each handler gets the same api plus an index: 0 for useHttpAuthUsernamePassword, 1 for
         * cancel, 2 for proceed. A null api sets null handlers on all three channels instead.
         */
        fun setUpHttpAuthHandler(binaryMessenger: BinaryMessenger, api: HttpAuthApi?) {
            val registrar = api?.registrar
            val codec = if (registrar != null) registrar.getCodec() else StandardMessageCodec(1)
            val useCredentialsChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.useHttpAuthUsernamePassword",
                codec,
                null
            )
            if (api != null) {
                useCredentialsChannel.setMessageHandler(HttpAuthChannelHandler(api, 0))
            } else {
                useCredentialsChannel.setMessageHandler(null)
            }
            val cancelChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.cancel",
                codec,
                null
            )
            if (api != null) {
                cancelChannel.setMessageHandler(HttpAuthChannelHandler(api, 1))
            } else {
                cancelChannel.setMessageHandler(null)
            }
            val proceedChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.proceed",
                codec,
                null
            )
            if (api != null) {
                proceedChannel.setMessageHandler(HttpAuthChannelHandler(api, 2))
            } else {
                proceedChannel.setMessageHandler(null)
            }
        }

        /**
         * Only null and the zero-length string count; a string of spaces returns false.
         */
        fun isNullOrEmpty(str: String?): Boolean {
            if (str != null) {
                if (str.isEmpty()) {
                    return true
                }
                return false
            }
            return true
        }

        /**
         * Absent keys take fixed defaults: blue road, width 5, border width 0, no border colour,
         * solid line. A present key of the wrong type throws rather than falling back, e.g.
         * roadWidth sent as an Int fails the Double cast, as does a key mapped to null.
         */
        fun toRoadStyle(map: HashMap<String, Any?>): RoadStyle {
            
        // Every element must be an Int or the cast throws; the border colour below instead drops
        // non-Int elements.
        val roadColor =
            if (map.containsKey("roadColor")) ListUtils.toColor((map["roadColor"] as List<*>).map { it as Int })
            else Color.BLUE

        val roadWidth =
            if (map.containsKey("roadWidth")) (map["roadWidth"] as Double).toFloat() else 5f

        val roadBorderWidth =
            if (map.containsKey("roadBorderWidth")) (map["roadBorderWidth"] as Double).toFloat() else 0f

        val roadBorderColor =
            if (map.containsKey("roadBorderColor")) ListUtils.toColor((map["roadBorderColor"] as List<*>).filterIsInstance<Int>()) else null

        val isDotted = if (map.containsKey("isDotted")) map["isDotted"] as Boolean else false

            return RoadStyle(roadColor, roadWidth, roadBorderWidth, roadBorderColor, isDotted)
        }

        /**
         * null becomes JSONObject.NULL, collections and any array (primitive ones too) become
         * JSONArray, maps become JSONObject, boxed primitives and strings pass through, and other
         * java.* objects become their toString. Objects from other packages yield null, as does
         * any exception: a map with a non-String key throws ClassCastException, turning the whole
         * result into null.
         */
        fun toJsonValue(obj: Any?): Any? {
            if (obj == null) {
                return JSONObject.NULL
            }
            if (obj is JSONArray || obj is JSONObject) {
                return obj
            }
            // Without this, JSONObject.NULL would reach the package check and, being outside
            // java.*, come back as null.
            if (obj == JSONObject.NULL) {
                return obj
            }
            try {
                if (obj is Collection<*>) {
                    val jsonArray = JSONArray()
                    for (element in obj) {
                        jsonArray.put(toJsonValue(element))
                    }
                    return jsonArray
                }
                if (obj.javaClass.isArray) {
                    val jsonArray = JSONArray()
                    val length = ReflectArray.getLength(obj)
                    for (i in 0 until length) {
                        jsonArray.put(toJsonValue(ReflectArray.get(obj, i)))
                    }
                    return jsonArray
                }
                if (obj is Map<*, *>) {
                    val jsonObject = JSONObject()
                    for ((key, value) in obj) {
                        jsonObject.put(key as String, toJsonValue(value))
                    }
                    return jsonObject
                }
                if ((obj is Boolean) || (obj is Byte) || (obj is Char) || (obj is Double) ||
                    (obj is Float) || (obj is Int) || (obj is Long) || (obj is Short) ||
                    (obj is String)
                ) {
                    return obj
                }
                return if (obj.javaClass.getPackage().name.startsWith("java.")) {
                    obj.toString()
                } else null
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Always three entries in this order: toString, simple class name, then the cause together
         * with the full stack trace.
         */
        fun toErrorList(th: Throwable): ArrayList<String?> {
            return ArrayList<String?>(3).apply {
                add(th.toString())
                add(th.javaClass.simpleName)
                add("Cause: " + th.cause + ", Stacktrace: " + Log.getStackTraceString(th))
            }
        }

        /** Whether [dest] overlaps [source] on the axis perpendicular to [direction]. */
        fun isFocusCandidate(direction: Int, source: Rect, dest: Rect): Boolean {
            // LEFT and RIGHT fall to the final return and test vertical overlap; UP and DOWN test
            // horizontal overlap. Edges are inclusive: for UP, source 0..100 and dest 100..150
            // still overlap.
            if (direction != View.FOCUS_LEFT) {
                if (direction == View.FOCUS_UP) {
                    return dest.right >= source.left && dest.left <= source.right
                }
                if (direction != View.FOCUS_RIGHT) {
                    if (direction != View.FOCUS_DOWN) {
                        throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    }
                    return dest.right >= source.left && dest.left <= source.right
                }
            }
            return dest.bottom >= source.top && dest.top <= source.bottom
        }

        /**
         * True only when rect1 overlaps the source's perpendicular band and rect2 does not.
         * Example for UP with source.top 100: rect1 bottom 90 gives gap 10; rect2 spanning 50..60
         * lies wholly above, so 10 < max(1, 100 - 50) returns true.
         */
        fun isBetterFocusCandidate(
            direction: Int,
            source: Rect,
            rect1: Rect,
            rect2: Rect
        ): Boolean {
            val firstIsCandidate = isFocusCandidate(direction, source, rect1)
            val secondIsCandidate = isFocusCandidate(direction, source, rect2)
            if (!secondIsCandidate && firstIsCandidate) {
                // If rect2 is not wholly beyond the source in the move direction, e.g. for LEFT
                // rect2.right exceeds source.left, rect1 wins at once.
                if (direction == View.FOCUS_LEFT) {
                    if (source.left < rect2.right) {
                        return true
                    }
                } else if (direction == View.FOCUS_UP) {
                    if (source.top < rect2.bottom) {
                        return true
                    }
                } else if (direction == View.FOCUS_RIGHT) {
                    if (source.right > rect2.left) {
                        return true
                    }
                } else if (direction == View.FOCUS_DOWN) {
                    if (source.bottom > rect2.top) {
                        return true
                    }
                } else {
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
                // Only UP and DOWN reach the gap test; LEFT and RIGHT return true at the end once
                // the checks above pass.
                if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                    val gap = getGapDistance(direction, source, rect1)
                    val farEdge: Int
                    val nearEdge: Int
                    if (direction == View.FOCUS_LEFT) {
                        farEdge = source.left
                        nearEdge = rect2.left
                    } else if (direction == View.FOCUS_UP) {
                        farEdge = source.top
                        nearEdge = rect2.top
                    } else if (direction == View.FOCUS_RIGHT) {
                        farEdge = rect2.right
                        nearEdge = source.right
                    } else if (direction == View.FOCUS_DOWN) {
                        farEdge = rect2.bottom
                        nearEdge = source.bottom
                    } else {
                        throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    }
                    // max(1, …) keeps the span at least 1, so a zero gap still wins when rect2's
                    // edge coincides with the source's.
                    return gap < Math.max(1, farEdge - nearEdge)
                }
                return true
            }
            return false
        }

        /**
         * A null activity is ignored. Otherwise work is posted to the UI thread: StopRunnable mode
         * 0 with ActivityRunnable 14 for a FragmentActivity, mode 1 with 15 for any other
         * activity, where the assert always holds.
         */
        fun callOnActivityStop(activity: Activity?, callback: StopCallback) {
            if (activity != null) {
                val isFragmentActivity = activity is FragmentActivity
                if (isFragmentActivity) {
                    val stopRunnable = StopRunnable(callback, 0)
                    activity.runOnUiThread(ActivityRunnable(activity, 14, stopRunnable))
                } else {
                    val stopRunnable = StopRunnable(callback, 1)
                    Assert.hardAssert(
                        "onActivityStopCallOnce must be called with a *non*-FragmentActivity Activity.",
                        !isFragmentActivity
                    )
                    activity.runOnUiThread(ActivityRunnable(activity, 15, stopRunnable))
                }
            }
        }

        /**
         * Sets URL, method, body, request id and flags, then calls prepare before build. A null
         * requestId throws NullPointerException before anything is built.
         */
        fun buildRequest(
            httpEngine: RequestSource,
            urlString: String,
            requestParams: RequestParams,
            flags: Int
        ): Request {
            val builder = RequestBuilder(0)
            builder.url = RenderStats.buildUrl(urlString, requestParams.path)
            builder.method = requestParams.method
            builder.body = requestParams.body
            builder.setRequestId(httpEngine.requestId ?: throw NullPointerException())
            builder.setFlags(flags)
            builder.prepare()
            return builder.build()
        }

        /**
         * null passes through; a fragment of the wrong class becomes an IllegalStateException
         * naming the tag, its actual class and the expected class.
         */
        fun castFragment(clazz: Class<*>, fragment: Any?, tag: String?): Any? {
            if (fragment == null) {
                return null
            }
            try {
                return clazz.cast(fragment)
            } catch (e: ClassCastException) {
                throw IllegalStateException("Fragment with tag '" + tag + "' is a " + fragment.javaClass.name + " but should be a " + clazz.name)
            }
        }

        /**
         * An already absent file counts as deleted on every API level: deleteIfExists returns
         * quietly, and on older levels the exists check keeps a false from delete from throwing.
         */
        fun deleteFile(path: File) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    Files.deleteIfExists(path.toPath())
                } catch (e: IOException) {
                    throw IOException("Failed to delete file $path: $e")
                }
            } else if (!path.delete() && path.exists()) {
                throw IOException("Failed to delete file $path")
            }
        }

        /**
         * Returns normally only for an empty list; otherwise the Void? cast throws
         * ClassCastException for a non-null first element, and a null one reaches the explicit
         * NullPointerException.
         */
        fun throwIfNotEmpty(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                iterator.next() as Void?
                throw NullPointerException()
            }
        }

        /**
         * getFieldOrThrow throws when the map lacks __local_write_time__.
         */
        fun getLocalWriteTime(value: FirestoreValue): Timestamp {
            return value.mapValue.getFieldOrThrow("__local_write_time__").timestampValue
        }

        
    /**
     * Walks the first depth slots of the parallel arrays: types 1 and 2 append [index], types 3 to
     * 5 append a dot and the key when not null, others add nothing. Example: depth 2, types [1,
     * 3], indices [4, _], keys [_, "id"] give $[4].id. Each array needs at least depth entries.
     */
    fun buildJsonPath(
        depth: Int,
        types: IntArray,
        keys: Array<String?>,
        indices: IntArray,
    ): String {
        val sb = StringBuilder("$")
        for (i in 0 until depth) {
            when (types[i]) {
                1,
                2 -> {
                    sb.append('[').append(indices[i]).append(']')
                }
                3,
                4,
                5 -> {
                    sb.append('.')
                    keys[i]?.let { sb.append(it) }
                }
            }
        }
        return sb.toString()
    }

        /**
         * Follows __previous_value__ links while the found value is itself a server timestamp,
         * returning the first that is not, or null when a link is missing. The !! never sees null,
         * since isServerTimestamp returns false for null.
         */
        fun getLatestPreviousValue(value: FirestoreValue): FirestoreValue? {
            val field: FirestoreValue? =
                value.mapValue.getFieldOrNull("__previous_value__")
            return if (isServerTimestamp(field)) getLatestPreviousValue(field!!) else field
        }

        /** Moves the end [end] of a progression from [start] with step [step] onto the last value it reaches. */
        public fun adjustToStep(start: Int, end: Int, step: Int): Int {
            // Remainders are normalised into 0 until |step| because % keeps the dividend's sign;
            // diff is then how far end lies past the last reachable value. Example: start 0, end
            // 10, step 3 gives diff 1 and 9; start 10, end 0, step -3 gives diff 1 and 1. Start
            // equal to or past end in the step's direction returns end unchanged; a zero step
            // throws.
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRem = end % step
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else if (step < 0) {
                if (start > end) {
                    val absStep = -step
                    val startRem = start % absStep
                    val startMod = if (startRem < 0) startRem + absStep else startRem
                    val endRem = end % absStep
                    val diff = (startMod - (if (endRem < 0) endRem + absStep else endRem)) % absStep
                    last += if (diff < 0) diff + absStep else diff
                }
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
            return last
        }

        /**
         * Acts only while the stored proxy_notification_initialized preference is false. The
         * manifest switch defaults to true when there is no package manager, no meta-data bundle,
         * no such key, or the package name is not found.
         */
        fun initNotificationDelegation(context: Context) {
            val prefs = Digits.getPrefs(context)
            if (!prefs.getBoolean("proxy_notification_initialized", false)) {
                var proxyEnabled = true
                try {
                    val packageManager = context.applicationContext.packageManager
                    if (packageManager != null) {
                        val bundle = packageManager.getApplicationInfo(
                            context.applicationContext.packageName,
                            PackageManager.GET_META_DATA
                        ).metaData
                        proxyEnabled = bundle?.takeIf { it.containsKey("firebase_messaging_notification_delegation_enabled") }
                            ?.getBoolean("firebase_messaging_notification_delegation_enabled") ?: true
                    }
                } catch (ignored: PackageManager.NameNotFoundException) {
                    proxyEnabled = true
                }
                // From Android Q the DelegationRunnable runs synchronously on the calling thread;
                // below Q a completed task is created and not used further.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val callback = TaskCompletionSource()
                    val delegationRunnable =
                        DelegationRunnable(context, proxyEnabled, callback)
                    delegationRunnable.run()
                } else {
                    TaskUtil.completed(null)
                }
            }
        }

        /**
         * For LEFT, dest's right edge must lie left of source.right or at most source.left, and
         * its left edge strictly left of source.left. Example with source 100..200: dest 50..150
         * qualifies (200 > 150, 100 > 50); dest 120..250 does not.
         */
        fun isFarther(direction: Int, source: Rect, dest: Rect): Boolean {
            if (direction == View.FOCUS_LEFT) {
                return (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
            }
            if (direction == View.FOCUS_UP) {
                return (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
            }
            if (direction == View.FOCUS_RIGHT) {
                return (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
            }
            if (direction == View.FOCUS_DOWN) {
                return (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
            }
            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }

        /**
         * True only for a non-null value whose map has a __type__ field with string value
         * server_timestamp.
         */
        fun isServerTimestamp(value: FirestoreValue?): Boolean {
            var type: FirestoreValue? = null
            if (value != null) {
                type = value.mapValue.getFieldOrNull("__type__")
            }
            return type != null && "server_timestamp" == type.stringValue
        }

        public fun <T> wrapArray(array: Array<T>): ObservedIterator<T> = ObservedIterator(array)

        /**
         * Space between the source's leading edge and dest's facing edge, clamped at 0 when they
         * touch or overlap. Example for RIGHT: source.right 100 and dest.left 130 give 30;
         * dest.left 90 gives 0.
         */
        fun getGapDistance(direction: Int, source: Rect, dest: Rect): Int {

            val sourceAxis: Int
            val destAxis: Int

            if (direction == View.FOCUS_LEFT) {
                sourceAxis = source.left
                destAxis = dest.right
            } else if (direction == View.FOCUS_UP) {
                sourceAxis = source.top
                destAxis = dest.bottom
            } else if (direction == View.FOCUS_RIGHT) {
                sourceAxis = dest.left
                destAxis = source.right
            } else if (direction == View.FOCUS_DOWN) {
                sourceAxis = dest.top
                destAxis = source.bottom
            } else {
                throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            return Math.max(0, sourceAxis - destAxis)
        }

        /**
         * LEFT and RIGHT compare vertical centres, UP and DOWN horizontal ones. Example for LEFT:
         * source top 0 height 100 has centre 50, dest top 40 height 30 has centre 55, distance 5.
         * Integer halving rounds odd sizes down.
         */
        fun getCenterDistance(direction: Int, source: Rect, dest: Rect): Int {

            val sourceAxis: Int
            val destAxis: Int

            if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                sourceAxis = source.height() / 2 + source.top
                destAxis = dest.height() / 2 + dest.top
            } else if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {
                sourceAxis = source.width() / 2 + source.left
                destAxis = dest.width() / 2 + dest.left
            } else {
                throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            return Math.abs(sourceAxis - destAxis)
        }

        /**
         * A null map gives null; otherwise entries with a null key or value are dropped, since
         * ConcurrentHashMap rejects nulls: {a=1, b=null} becomes {a=1}.
         */
        public fun <K : Any, V : Any> toConcurrentMap(map: Map<K?, V?>?): ConcurrentHashMap<K, V>? {
            map ?: return null
            val concurrentMap = ConcurrentHashMap<K, V>()
            for ((key, value) in map) {
                if (key != null && value != null) {
                    concurrentMap[key] = value
                }
            }
            return concurrentMap
        }
    }

    
    abstract val instance: Any?

    abstract val version: Int

    
    abstract fun getProperties(): Map<String?, Any?>

    
    abstract fun findConstructor(cls: Class<*>): Constructor<*>

    
    abstract fun getFieldNames(cls: Class<*>): Array<String>?

    
    abstract fun findAccessorMethod(cls: Class<*>, field: Field): Method

    
    abstract val isEnabled: Boolean

    
    abstract fun isSupportedType(cls: Class<*>?): Boolean

    /**
     * Each call returns a new PluginBuilder built around this instance.
     */
    fun newBuilder(): PluginBuilder {
        Preconditions.checkNonnegative(2, "expectedValuesPerKey")
        return PluginBuilder(this)
    }
}
