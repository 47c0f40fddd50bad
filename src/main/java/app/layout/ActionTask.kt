/*
 * Bundles many small deferred actions into one zero-argument function object, where the integer
 * task id picks the branch and the untyped payload is cast to the type that branch expects. Ids
 * that produce a value, such as system services, helpers, log messages, a packed version number, a
 * database helper or a shader, are computed directly in invoke. Ids 0 to 5, 14, 16, 17 and 22 go
 * through execute, which only performs side effects, so invoke returns Unit for them. Any id not
 * listed in invoke builds a TaggedTask from a Configuration payload, and a payload of the wrong
 * type fails at its cast.
 */
package app.layout

import android.app.job.JobScheduler
import android.content.Context
import android.media.MediaCodecInfo
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import java.io.File
import java.math.BigInteger

import org.json.JSONException

import androidx.compose.ui.geometry.Size

import app.async.JobHandle
import app.async.ScopeUtils
import app.callbacks.Callback
import app.codec.ElementCodec
import app.collections.Lists
import app.common.Provider
import app.common.TaggedHolder
import app.config.Configuration
import app.context.ContextServices
import app.core.FragmentLifecycleWatcher
import app.core.FragmentTracker
import app.datastore.FileDataStore
import app.geometry.PackedSize
import app.graphics.LayerScope
import app.jobs.SchedulerHost
import app.json.JsonMaps
import app.logging.Logger
import app.model.Element
import app.nav.NavigationState
import app.nav.RouteController
import app.nav.RouteGraphInflater
import app.paging.EventQueue
import app.paging.InsertEvent
import app.paging.LoadKind
import app.paging.PagingEventSource
import app.platform.PendingHolder
import app.platform.ScopeOwner
import app.popup.PopupWindowHost
import app.sqlite.DatabaseFactory
import app.sqlite.DatabaseHelper
import app.storage.PreferencesStore
import app.style.ShaderSpan
import app.tasks.TaggedTask
import app.textinput.ImeController
import app.textinput.InputConnectionHost
import app.version.VersionInfo
import app.work.ResultHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.lifecycle.SavedStateHandlesModels
import androidx.lifecycle.ViewModelStoreHolder

class ActionTask(
    val taskId: Int,
    val payload: Any
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Registers the file made by the data store in a process-wide set of active absolute paths;
     * registering a path already in the set makes check throw IllegalStateException instead of
     * returning the file.
     */
    private fun acquireFile(): File {
        val file = (payload as FileDataStore).produceFile.invoke()
        val absolutePath = file.absolutePath
        // The lock makes the contains test and the add a single step, so two threads acquiring the
        // same path cannot both pass the check.
        synchronized(FileDataStore.activeFilesLock) {
            val activeFiles = FileDataStore.activeFiles
            check(!activeFiles.contains(absolutePath)) {
                "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
            }
            activeFiles.add(absolutePath)
        }
        return file
    }

    override fun invoke(): Any? {
        return when (taskId) {
            0 -> execute()
            1 -> execute()
            2 -> execute()
            3 -> execute()
            4 -> execute()
            5 -> execute()
            28 -> FragmentTracker(payload as FragmentLifecycleWatcher)
            // Builds the parse-failure message for id 26, which hands this task to the logger
            // instead of a finished string.
            27 -> "deserializeAndFillMap(): Failed to deserialize a String due to ${(payload as JSONException).message}!"
            // Loads saved preferences: null bytes or empty text leave the values untouched,
            // otherwise the JSON is merged into the shared map while holding its lock. Malformed
            // JSON resets the store and is logged through an id 27 task. ready is signaled in each
            // of these cases, so waiters are released even when nothing was loaded.
            26 -> {
                val fileStore = (payload as PreferencesStore).fileStore
                val bytes = fileStore.readBytes(fileStore.file)
                val text = if (bytes != null) String(bytes, Charsets.UTF_8) else null
                if (text != null && text.length != 0) {
                    val store = payload as PreferencesStore
                    synchronized(store.values) {
                        try {
                            JsonMaps.fillMap(text, store.values)
                        } catch (e: JSONException) {
                            store.reset()
                            Logger.log(8L, "Preferences", ActionTask(27, e))
                        }
                    }
                }
                (payload as PreferencesStore).ready.signal()
                Unit
            }
            // The message carries only the file name, not its directory.
            25 -> "readBytes(): file = ${(payload as File).name}"
            24 -> {
                (payload as SchedulerHost).context.getSystemService("jobscheduler") as JobScheduler
            }
            23 -> {
                val ref = payload as Ref.ObjectRef<*>
                "Find avc encoder returning: encoderName = ${(ref.element as MediaCodecInfo).name}, encoderToString = ${ref.element}"
            }
            22 -> execute()
            21 -> arrayOfNulls<ElementCodec>((payload as Array<Element>).size)
            20 -> {
                val version = payload as VersionInfo
                // Because shiftLeft applies to the result of the preceding or, the value is
                // ((major << 32) | minor) << 32 | patch; for 1.2.3 that is 2^64 + 2·2^32 + 3, so
                // with nonnegative parts below 2^32 numeric order follows major, then minor, then
                // patch.
                BigInteger.valueOf(version.major.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }
            19 -> {
                val factory = payload as DatabaseFactory
                val name = factory.name
                // Only a named database with the no-backup flag gets an absolute path inside
                // noBackupFilesDir; otherwise the name, possibly null, goes to the helper
                // unchanged.
                if (name != null && factory.useNoBackupDirectory) {
                    val noBackupFilesDir = factory.context.noBackupFilesDir
                    DatabaseHelper(
                        factory.context,
                        File(noBackupFilesDir, name).absolutePath,
                        TaggedHolder(20, null),
                        factory.callback,
                        factory.allowDataLossOnRecovery
                    )
                } else {
                    DatabaseHelper(
                        factory.context,
                        name,
                        TaggedHolder(20, null),
                        factory.callback,
                        factory.allowDataLossOnRecovery
                    )
                }.also {
                    // Applied after construction in both branches, so the write-ahead logging
                    // setting holds wherever the file lives.
                    it.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                }
            }
            18 -> (payload as Provider).provide()
            17 -> execute()
            16 -> execute()
            15 -> {
                val queue = (payload as PagingEventSource).holder.events as EventQueue
                // Only the newest buffered event counts: it is returned when it is an insert of
                // refresh kind, while an empty buffer or any other last event gives null.
                val event = Lists.lastOrNull(queue.buffer.snapshot())
                if (event is InsertEvent && event.loadType == LoadKind.REFRESH) event else null
            }
            14 -> execute()
            13 -> ContextServices.from(payload as Context)
            12 -> {
                // The cast only asserts the payload type; the inflater is built without using the
                // controller.
                payload as RouteController
                RouteGraphInflater()
            }
            11 -> SavedStateHandlesModels.handlesModelOf(payload as ViewModelStoreHolder)
            10 -> acquireFile()
            9 -> {
                val popup = payload as PopupWindowHost
                val coordinates = PopupWindowHost.parentCoordinates(popup)
                // True only when parent coordinates exist and are attached and the popup content
                // size is known; any missing piece yields false.
                coordinates != null && coordinates.isAttached() && popup.popupContentSize != null
            }
            8 -> {
                val span = payload as ShaderSpan
                // A shader is created only for a specified size that PackedSize does not report as
                // empty; otherwise the result is null.
                if (span.sizeState.value.packedValue != Size.Unspecified.packedValue && !PackedSize.isEmpty(span.sizeState.value.packedValue)) {
                    span.shaderFactory.create(span.sizeState.value.packedValue)
                } else {
                    null
                }
            }
            7 -> {
                // Passing false as the fullEditor flag gives a connection that does not act as a
                // full text editor for the host view.
                BaseInputConnection((payload as InputConnectionHost).view, false)
            }
            6 -> {
                (payload as ImeController).view.context.getSystemService("input_method") as InputMethodManager
            }
            else -> TaggedTask(2, payload as Configuration)
        }
    }

    /**
     * Runs the side-effect-only ids; 22 and any id not named below fall to the last branch, which
     * completes the payload Callback with null.
     */
    fun execute() {
        when (taskId) {
            0 -> {
                val measurePass = payload as MeasurePass
                val layoutState = measurePass.layoutState
                // Restarts the counter that hands out place orders in this pass, before any child
                // is placed again.
                layoutState.nextPlaceOrder = 0
                val children = layoutState.node.children()
                // Each child records its last place order and is parked at Int.MAX_VALUE and
                // unplaced, so after placeChildren a child still at Int.MAX_VALUE was not placed
                // in this pass.
                for (index in 0 until children.size) {
                    val childPass = (children.content[index] as TreeNode).layoutState.measurePass
                    childPass.previousPlaceOrder = childPass.placeOrder
                    childPass.placeOrder = Int.MAX_VALUE
                    childPass.isPlaced = false
                    if (childPass.usage == 2) {
                        childPass.usage = 3
                    }
                }
                // Owners are notified before placement and again after the order comparison,
                // bracketing the whole pass.
                measurePass.forEachChildOwner(ChildActions.BEFORE_LAYOUT)
                measurePass.innerLayer().measureResult().placeChildren()
                val parentNode = measurePass.layoutState.node
                val placedChildren = parentNode.children()
                for (index in 0 until placedChildren.size) {
                    val child = placedChildren.content[index] as TreeNode
                    // A changed order, for example a child placed third last pass and first now,
                    // invalidates the parent's z-order and layer; a child whose order stayed at
                    // Int.MAX_VALUE is also marked not placed.
                    if (child.layoutState.measurePass.previousPlaceOrder != child.placeOrder()) {
                        parentNode.invalidateZOrder()
                        parentNode.invalidateLayer()
                        if (child.placeOrder() == Int.MAX_VALUE) {
                            child.layoutState.measurePass.markNotPlaced()
                        }
                    }
                }
                measurePass.forEachChildOwner(ChildActions.AFTER_LAYOUT)
            }
            1 -> {
                val layoutState = payload as NodeState
                // Measures from the outermost layer using the node's stored constraints.
                layoutState.outerLayer().measure(layoutState.constraints)
            }
            2 -> {
                val layer = payload as NodeLayer
                val parent = layer.parentLayer
                // A layer without a parent changes nothing.
                if (parent != null) {
                    parent.invalidateLayer()
                }
            }
            3 -> {
                val block = payload as (LayerScope) -> Unit
                // The scope is shared, so the outline is rebuilt right after the block runs, from
                // the shape, size, direction and density the block may have just set.
                val scope = NodeLayer.sharedScope
                block.invoke(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
            }
            4 -> {
                val owner = payload as ScopeOwner
                // Cancels the owner's scope without giving a cause.
                ScopeUtils.cancel(owner.scope, null)
            }
            5 -> {
                (payload as PendingHolder).pending = null
            }
            14 -> {
                (payload as NavigationState).refresh()
            }
            16 -> {
                (payload as JobHandle).cancel(null)
            }
            17 -> {
                (payload as ResultHolder).channel.post(Unit)
            }
            else -> {
                (payload as Callback).onResult(null)
            }
        }
    }
}
