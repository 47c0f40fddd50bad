/*
 * Packs many unrelated small callbacks into one function object: the constructor stores two
 * captured values and an integer kind, and invoke(Any?) switches on kind to pick a behaviour.
 * Effect kinds (1, 2, 11, 13, 14, 25, 27) go through invoke(EffectScope), which does a setup step
 * and returns a disposal object. Completion kinds (4, 5, 6, 17, 28) go through handleResult, which
 * tears down or completes shared state, and kinds 18 and 19 run against a Database. The remaining
 * kinds act inline on the argument, from font loading and paging requests to reflective
 * edge-effect replacement, where kind 22 builds kind-23 instances through the secondary
 * constructor. arg0 and arg1 hold different types per kind, so each branch casts them to what it
 * expects.
 */
package touch

import accessibility.EdgeEffectWrapper
import app.accessibility.OverlayState
import accessibility.OverscrollPatcher
import async.DeferredResult
import capture.CaptureCanvas
import capture.SurfaceRegistry
import cleanup.DisposeAction
import composable.KeyedLambda
import dao.Statement
import dispatch.HandlerDispatcher
import editing.CommitTextCommand
import editing.DeleteAllCommand
import editing.DeleteSurroundingTextCommand
import editing.DeleteSurroundingTextInCodePointsCommand
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.InputConnectionWrapper
import editing.SetComposingRegionCommand
import editing.SetComposingTextCommand
import editing.SetSelectionCommand
import effects.DisposeCallback
import effects.NoOpDisposal
import typefaces.DefaultFontFamily
import typefaces.FontResolver
import typefaces.GenericFontFamily
import typefaces.LoadedTypeface
import typefaces.TypefaceCache
import typefaces.TypefaceRequest
import typefaces.TypefaceResult
import futures.ResultCompleter
import graphs.Hierarchy
import host.ResultFragment
import input.SessionCallback
import modifier.ModifierElement
import navigation.AnimationOptions
import navigation.Destination
import navigation.DestinationGraph
import navigation.HostNavigationController
import navigation.NavigationController
import navigation.OptionDefaults
import navigation.OptionsBuilder
import navigation.PopUpOptions
import app.paging.LoadKind
import paging.PageSnapshot
import paging.PendingRequest
import paging.RequestTracker
import permissions.PermissionState
import platform.ChoreographerClock
import platform.CompositionContent
import platform.CompositionWrapper
import platform.ConfigurationCallbacks
import platform.FrameClock
import platform.InputSession
import platform.InputView
import platform.ResourceCallbacks
import platform.TextInputHost
import platform.ViewTreeOwners
import popup.PopupDisposal
import popup.PositionProvider
import app.popup.PopupWindowHost
import reflection.ReflectUtils
import registry.CallbackRegistry
import requests.RequestCodes
import results.ActivityOutcome
import routes.StartDestinations
import runtime.EffectResult
import runtime.EffectScope
import runtime.ObservedState
import screens.ScreenNavigator
import setup.SdkGuard
import sqlite.Database
import strings.StringOutlines
import outlines.OutlineHelpers
import styles.FontStyles
import typefaces.TypefaceFactory
import model.SplitNode

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.Choreographer
import android.view.SurfaceView
import android.widget.EdgeEffect

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

/**
 * Implementing (Any?) -> Any? lets one instance be passed wherever a single-argument callback is
 * expected; pairing a kind with arguments of the wrong types fails with ClassCastException at the
 * casts inside that branch.
 */
class MultiCaseLambda(
    val arg0: Any?,
    val kind: Int,
    val arg1: Any?,
) : (Any?) -> Any? {
    /**
     * Builds the kind-23 edge-effect replacer with the arguments swapped into place: the object
     * whose fields get rewritten becomes arg0, and the Context later given to each
     * EdgeEffectWrapper becomes arg1.
     */
    constructor(context: Context, callback: Any?) : this(callback, 23, context)

    /**
     * Kind 18 executes arg0 as SQL with arg1 as its bind arguments and yields null; any other
     * kind, which from invoke means 19, treats arg0 as a Statement and returns the query result.
     */
    fun invoke(database: Database): Any? {
        when (kind) {
            18 -> { database.execSql(arg0 as String, arg1 as Array<Any?>); return null }
            else -> {
                val statement = arg0 as Statement
                return database.query(statement)
            }
        }
    }

    /**
     * result is null on normal completion and the failure otherwise; only kind 17 looks at it, and
     * the other kinds run the same cleanup whatever it holds.
     */
    fun handleResult(result: Throwable?) {
        when (kind) {
            4 -> {
                val session = arg0 as InputSession
                // Holding the session lock makes setting disposed, closing every live connection
                // and clearing the list a single step for any code that takes the same lock.
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val count = connections.size
                    if (count > 0) {
                        val content = connections.content
                        var i = 0
                        // The do/while runs only after count > 0 is checked, and count is read
                        // once, so indices 0 to count-1 of content are visited; weak references
                        // whose target has been collected are skipped.
                        do {
                            val inputConnectionWrapper = (content[i] as WeakReference<*>).get() as InputConnectionWrapper?
                            if (inputConnectionWrapper != null) {
                                val delegate = inputConnectionWrapper.delegate
                                if (delegate != null) {
                                    inputConnectionWrapper.closeDelegate(delegate)
                                    // Clearing delegate after closing it means a later pass over
                                    // the same wrapper finds null and does not close it a second
                                    // time.
                                    inputConnectionWrapper.delegate = null
                                }
                            }
                            i++
                        } while (i < count)
                    }
                    session.connections.clear()
                }
                (arg1 as TextInputHost).inputService.stopInput()
            }

            // Kind 5 unregisters the frame callback from the clock's own callback list under the
            // clock lock, whereas kind 6 removes it directly from the Choreographer.
            5 -> {
                val clock = arg0 as FrameClock
                val frameCallback = arg1 as Choreographer.FrameCallback
                synchronized(clock.lock) {
                    clock.callbacks.remove(frameCallback)
                }
            }

            6 -> {
                val clock = arg0 as ChoreographerClock
                val frameCallback = arg1 as Choreographer.FrameCallback
                clock.choreographer.removeFrameCallback(frameCallback)
            }

            // Kind 17 forwards the outcome into a ResultCompleter: a CancellationException cancels
            // the future, any other throwable is set as its exception, and null sets the finished
            // value read from the DeferredResult in arg1. attemptedSetting is set on every path,
            // but tag, future and cancellationFuture are cleared only when the future accepts the
            // outcome.
            17 -> {
                if (result != null) {
                    if (result is CancellationException) {
                        val completer = arg0 as ResultCompleter
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        val completer = arg0 as ResultCompleter
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(result)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    val completer = arg0 as ResultCompleter
                    // getCompleted is read only on the null-result path, that is after a normal
                    // completion.
                    val value = (arg1 as DeferredResult).getCompleted()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.set(value)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
            }

            // Kind 28 removes the pending Runnable in arg1 from the dispatcher's handler.
            28 -> {
                val host = arg0 as HandlerDispatcher
                host.handler.removeCallbacks(arg1 as Runnable)
            }

            else -> {
                // Every other kind, including kinds that reach handleResult through the fallback
                // branch of invoke, unregisters arg1 from the CallbackRegistry in arg0.
                val owner = arg0 as CallbackRegistry
                owner.unregister(arg1)
            }
        }
    }

    /**
     * Runs the setup step for an effect kind and returns the disposal result handed back to the
     * scope; no branch uses scope itself. Each DisposeCallback or DisposeAction receives its own
     * code together with the same captured objects.
     */
    operator fun invoke(scope: EffectScope): EffectResult {
        return when (kind) {
            1 -> {
                val context = arg0 as Context
                val callbacks = arg1 as ConfigurationCallbacks
                // Registration goes to the application context, while the DisposeCallback receives
                // the given context and the same callbacks object.
                context.applicationContext.registerComponentCallbacks(callbacks)
                DisposeCallback(context, 8, callbacks)
            }
            2 -> {
                val context = arg0 as Context
                val callbacks = arg1 as ResourceCallbacks
                context.applicationContext.registerComponentCallbacks(callbacks)
                DisposeCallback(context, 9, callbacks)
            }
            11 -> {
                // Kind 11 pushes the new position provider into the popup host and recomputes the
                // position at once; the returned PopupDisposal captures nothing.
                val manager = arg0 as PopupWindowHost
                manager.setPositionProvider(arg1 as PositionProvider)
                manager.updatePosition()
                PopupDisposal()
            }
            13 -> {
                val controller = arg0 as HostNavigationController
                val lifecycleOwner = arg1 as LifecycleOwner
                // Kind 13 moves the controller's one observer to a new lifecycle owner by removing
                // it from the previous owner's lifecycle and adding it to the new one; an
                // unchanged owner does nothing, so this branch never adds the observer twice to
                // the same owner.
                if (lifecycleOwner != controller.lifecycleOwner) {
                    val previousOwner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    if (previousOwner != null) {
                        previousOwner.lifecycle?.removeObserver(observer)
                    }
                    controller.lifecycleOwner = lifecycleOwner
                    lifecycleOwner.lifecycle.addObserver(observer)
                }
                NoOpDisposal()
            }
            14 -> {
                // Kind 14 publishes the navigator into the observed state, and the disposal
                // receives both objects.
                val state = arg0 as ObservedState
                val navigator = arg1 as ScreenNavigator
                state.value = navigator
                DisposeCallback(state, 11, navigator)
            }
            25 -> {
                // Kind 25 stores arg1 as the permission launcher; the returned DisposeAction
                // captures only the permission state.
                val owner = arg0 as PermissionState
                owner.launcher = arg1
                DisposeAction(10, owner)
            }
            else -> {
                // Fallback branch, reached with kind 27 from invoke, adds arg1 as an observer of
                // the Lifecycle in arg0.
                val lifecycle = arg0 as Lifecycle
                val observer = arg1 as LifecycleObserver
                lifecycle.addObserver(observer)
                DisposeCallback(lifecycle, 12, observer)
            }
        }
    }

    /**
     * Entry point for every kind. Branches with no result return Unit; kind 3 returns a new
     * InputSession, kind 8 a font result, kind 10 a String, kinds 15 and 22 a Boolean, and kinds
     * 18 and 19 whatever the database call returns.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1, 2, 11, 13, 14, 25, 27 -> {
                val scope = p1 as EffectScope
                return invoke(scope)
            }
            3 -> {
                // Kind 3 creates a text input session for the view, with a SessionCallback built
                // from the code 4 and the TextInputHost.
                return InputSession(arg0 as InputView, SessionCallback(4, arg1 as TextInputHost))
            }
            4, 5, 6, 17, 28 -> {
                handleResult(p1 as Throwable?)
                return Unit
            }
            // Kind 7 installs composable content once the view-tree owners are known, and a
            // disposed wrapper ignores the call. On the first call the wrapper records the
            // lifecycle and observes it; on later calls the content is set at once if the current
            // lifecycle is at least CREATED.
            7 -> {
                val owners = p1 as ViewTreeOwners
                val wrapper = arg0 as CompositionWrapper
                if (!wrapper.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = arg1 as (Any?, Any?) -> Any?
                    wrapper.content = content
                    if (wrapper.addedLifecycle == null) {
                        wrapper.addedLifecycle = lifecycle
                        lifecycle.addObserver(wrapper)
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val composition = wrapper.original
                        val compositionContent = CompositionContent(wrapper, content, 1)
                        // The content is wrapped in a KeyedLambda with a fixed key before it is
                        // set on the underlying composition.
                        composition.setContent(KeyedLambda(-2000640158, compositionContent, true))
                    }
                }
                return Unit
            }
            // Kind 8 resolves a typeface request synchronously. A null or default family uses the
            // platform default, and a generic family is looked up by name, with a weight suffix
            // tried first on the non-compat path. Each success is wrapped as
            // LoadedTypeface(result, true), and any other family type leaves result null.
            8 -> {
                val resolver = arg0 as FontResolver
                val request = arg1 as TypefaceRequest
                val platformLoader = resolver.platformLoader
                val fontFamily = request.fontFamily
                val platformTypefaces = platformLoader.typefaces
                val fontStyle = request.fontStyle
                val fontWeight = request.fontWeight
                var result: Any? = null

                if (fontFamily == null || fontFamily is DefaultFontFamily) {
                    // variant 0 selects createCompat; any other value uses create.
                    result = if (platformTypefaces.variant == 0) {
                        TypefaceFactory.createCompat(null, fontWeight, fontStyle)
                    } else {
                        TypefaceFactory.create(null, fontWeight, fontStyle)
                    }
                    result = LoadedTypeface(result, true)
                } else if (fontFamily is GenericFontFamily) {
                    if (platformTypefaces.variant == 0) {
                        result = TypefaceFactory.createCompat(fontFamily.name, fontWeight, fontStyle)
                    } else {
                        val familyName = fontFamily.name
                        // Weight is bucketed by hundreds with integer division: 150 gives 1 and
                        // "-thin", 300 gives "-light", 500 gives "-medium" and 900 gives "-black",
                        // while 400, 600 and 700 get no suffix and use the plain name.
                        val suffix = when (fontWeight.weight / 100) {
                            in 0..1 -> "-thin"
                            in 2..3 -> "-light"
                            in 5..5 -> "-medium"
                            in 8..10 -> "-black"
                            else -> null
                        }
                        val requestedName = if (suffix != null) {
                            StringOutlines.concat(familyName, suffix)
                        } else {
                            familyName
                        }
                        // An empty name skips the suffixed lookup and goes straight to the
                        // plain-name fallback.
                        if (requestedName.length != 0) {
                            val typeface = TypefaceFactory.create(requestedName, fontWeight, fontStyle)
                            // The suffixed typeface is kept only if it differs both from the
                            // platform default for this weight and style and from the null-family
                            // result, so a lookup that fell back to a default is rejected and the
                            // plain family name is used instead.
                            if (typeface != Typeface.create(Typeface.DEFAULT, FontStyles.toTypefaceStyle(fontWeight, fontStyle))
                                && typeface != TypefaceFactory.create(null, fontWeight, fontStyle)
                            ) {
                                result = typeface
                            }
                        }
                        if (result == null) {
                            result = TypefaceFactory.create(fontFamily.name, fontWeight, fontStyle)
                        }
                    }
                    result = LoadedTypeface(result, true)
                }

                // Only an unsupported family type reaches here with result still null.
                return result ?: throw IllegalStateException("Could not load font")
            }
            // Kind 9 stores a finished typeface result in the cache under its request, or removes
            // any entry for that request when the result is not cacheable; doing this under
            // cache.lock serialises it with other code holding that lock.
            9 -> {
                val result = p1 as TypefaceResult
                val cache = arg0 as TypefaceCache
                val lock = cache.lock
                val request = arg1 as TypefaceRequest
                synchronized(lock) {
                    // The result must be a LoadedTypeface; any other TypefaceResult fails this
                    // cast while the lock is held.
                    val loaded = result as LoadedTypeface
                    if (loaded.cacheable) {
                        cache.resultCache.put(request, loaded)
                    } else {
                        cache.resultCache.remove(request)
                    }
                }
                return Unit
            }
            // Kind 10 renders one edit command as a debug line. The command identical to arg0 gets
            // a " > " prefix instead of three spaces. Commands carrying text report only its
            // length and the cursor position, so the text itself never appears; the other known
            // commands use toString, and unknown types print their class name.
            10 -> {
                val command = p1 as EditCommand
                val builder = StringOutlines.builderOf(if (arg0 === command) " > " else "   ")
                val details = when (command) {
                    is CommitTextCommand -> {
                        val text = StringBuilder("CommitTextCommand(text.length=")
                        text.append(command.text.plainText().length)
                        text.append(", newCursorPosition=")
                        OutlineHelpers.appendAndBuild(text, command.newCursorPosition, ')')
                    }
                    is SetComposingTextCommand -> {
                        val text = StringBuilder("SetComposingTextCommand(text.length=")
                        text.append(command.text.plainText().length)
                        text.append(", newCursorPosition=")
                        OutlineHelpers.appendAndBuild(text, command.newCursorPosition, ')')
                    }
                    is SetComposingRegionCommand, is DeleteSurroundingTextCommand,
                    is DeleteSurroundingTextInCodePointsCommand, is SetSelectionCommand,
                    is FinishComposingTextCommand, is DeleteAllCommand -> {
                        command.toString()
                    }
                    else -> {
                        // simpleName is null for anonymous classes, hence the placeholder.
                        val name = command::class.simpleName
                        "Unknown EditCommand: ".plus(name ?: "{anonymous EditCommand}")
                    }
                }
                return builder.append(details).toString()
            }
            // Kind 12 fills navigation options: enter and exit animations come from
            // OptionDefaults.ANIMATIONS applied to a block, and pop animations are fixed at -1.
            // The hierarchy check below runs only when the target destination is a graph.
            12 -> {
                val optionsBuilder = p1 as OptionsBuilder
                val animations = OptionDefaults.ANIMATIONS
                val animationOptions = AnimationOptions()
                // Both start at -1, so any field ANIMATIONS leaves untouched reaches the options
                // as -1.
                animationOptions.enter = -1
                animationOptions.exit = -1
                animations.invoke(animationOptions)
                val options = optionsBuilder.options
                options.enterAnim = animationOptions.enter
                options.exitAnim = animationOptions.exit
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val destination = arg0 as Destination
                if (destination is DestinationGraph) {
                    val hierarchy = Hierarchy.of(destination)
                    val controller = arg1 as NavigationController
                    val iterator = hierarchy.iterator()
                    var found = false
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val current = controller.currentDestination()
                        // A null current destination compares as a null parent, which matches only
                        // a null entry in the hierarchy.
                        if (next == current?.parent) {
                            found = true
                            break
                        }
                    }
                    // Pop up to the start destination unless the current destination's parent is in the hierarchy
                    if (!found) {
                        val startId = StartDestinations.find(controller.graph()).id
                        val popUp = OptionDefaults.POP_UP
                        optionsBuilder.popUpToId = startId
                        // inclusive is reset before POP_UP runs and is then overwritten with
                        // whatever PopUpOptions holds afterwards.
                        optionsBuilder.inclusive = false
                        val popUpOptions = PopUpOptions()
                        popUp.invoke(popUpOptions)
                        optionsBuilder.inclusive = popUpOptions.inclusive
                        optionsBuilder.saveState = popUpOptions.saveState
                    }
                }
                return Unit
            }
            // Kind 15 records a paging load request and returns true only when a new request is
            // queued by the blockState 1 or REFRESH path. An existing request of the same LoadKind
            // just takes the newer snapshot. Otherwise blockState 3 queues a non-REFRESH request
            // but returns false, while blockState 1 or any REFRESH queues it only if no error is
            // stored for that kind. For example, an APPEND with blockState 3 is queued and returns
            // false.
            15 -> {
                val tracker = p1 as RequestTracker
                val loadType = arg0 as LoadKind
                val pagingState = arg1 as PageSnapshot
                val requests = tracker.pendingRequests
                // Updating an existing request instead of adding another keeps at most one pending
                // request per LoadKind from this branch.
                val existing = requests.firstOrNull { it.loadType == loadType }
                var added = false
                if (existing != null) {
                    existing.pagingState = pagingState
                } else {
                    val blockState = tracker.blockStates[loadType.ordinal]
                    if (blockState == 3 && loadType != LoadKind.REFRESH) {
                        requests.addLast(PendingRequest(loadType, pagingState))
                    } else if (blockState == 1 || loadType == LoadKind.REFRESH) {
                        if (loadType == LoadKind.REFRESH) {
                            // REFRESH always clears errors[0] before the error check below.
                            tracker.errors[0] = null
                        }
                        if (tracker.errors[loadType.ordinal] == null) {
                            requests.addLast(PendingRequest(loadType, pagingState))
                            added = true
                        }
                    }
                }
                return added
            }
            18, 19 -> {
                return invoke(p1 as Database)
            }
            // Kind 20 draws the bitmap of each registered surface into arg1's canvas, scaled into
            // the view bounds, when its SurfaceView is still present and passes the predicate;
            // entries without a view are skipped.
            20 -> {
                val predicate = p1 as (Any?) -> Any?
                val registry = arg0 as SurfaceRegistry
                for (entry in registry.entries) {
                    val surfaceView = entry.surfaceView() as SurfaceView?
                    if (surfaceView == null || !(predicate.invoke(surfaceView) as Boolean)) {
                        continue
                    }
                    (arg1 as CaptureCanvas).canvas.drawBitmap(entry.bitmap(), null, entry.viewDescription.bounds, null)
                }
                return Unit
            }
            // Kind 21 shifts the node bounds by the overlay scroll offset, then passes each focus
            // bound and after that each split child to the visitor in arg1; null lists are
            // skipped.
            21 -> {
                val node = p1 as SplitNode
                val scrollOffset = (arg0 as OverlayState).scrollOffset
                node.bounds.offset(scrollOffset.x, scrollOffset.y)
                val focusBounds = node.focusBounds
                if (focusBounds != null) {
                    val visitor = arg1 as (Any?) -> Any?
                    for (index in 0 until focusBounds.size) {
                        visitor(focusBounds[index])
                    }
                }
                val splitChildren = node.splitChildren
                if (splitChildren != null) {
                    val visitor = arg1 as (Any?) -> Any?
                    for (index in 0 until splitChildren.size) {
                        visitor(splitChildren[index])
                    }
                }
                return Unit
            }
            // Kind 22 matches modifier elements of OverscrollPatcher.targetClass, reads their
            // overscrollEffect field by reflection and replaces its four edge-effect fields
            // through kind-23 instances. Both outcomes return true.
            22 -> {
                val element = p1 as ModifierElement
                return if (element.javaClass == OverscrollPatcher.targetClass) {
                    val overscrollEffect = ReflectUtils.getFieldValue("overscrollEffect", element)
                    if (overscrollEffect != null) {
                        // The secondary constructor makes the overscroll effect arg0 and the
                        // Context arg1.
                        val wrapper = MultiCaseLambda(arg1 as Context, overscrollEffect)
                        wrapper.invoke("leftEffect")
                        wrapper.invoke("topEffect")
                        wrapper.invoke("rightEffect")
                        wrapper.invoke("bottomEffect")
                    }
                    true
                } else {
                    true
                }
            }
            // Kind 23 reads the named EdgeEffect field from arg0 and writes back an
            // EdgeEffectWrapper around it. Fields that are null or already wrapped are left alone,
            // so repeating the call never wraps an effect twice.
            23 -> {
                val fieldName = p1 as String
                val edgeEffect = ReflectUtils.getFieldValue(fieldName, arg0) as EdgeEffect?
                if (edgeEffect != null && edgeEffect !is EdgeEffectWrapper) {
                    val wrapper = EdgeEffectWrapper(arg1 as Context, edgeEffect)
                    ReflectUtils.setFieldValue(arg0, wrapper, fieldName)
                    return Unit
                }
                return Unit
            }
            24 -> {
                val outcome = p1 as ActivityOutcome
                val resultCode = outcome.resultCode
                // On RESULT_OK the SDK is initialized and the result goes to the fragment's
                // callback manager; any other code finishes the activity.
                if (resultCode == Activity.RESULT_OK) {
                    val callbackManager = (arg0 as ResultFragment).callbackManager()
                    SdkGuard.ensureInitialized()
                    // The request code passed on comes from RequestCodes, not from the outcome.
                    callbackManager.onActivityResult(RequestCodes.requestCode, resultCode, outcome.data)
                } else {
                    val activity = arg1 as FragmentActivity
                    activity.finish()
                }
                return Unit
            }
            // Kind 26 refreshes the observed permission status from readStatus before calling the
            // callback in arg1 with the active flag, so the new status is already stored when the
            // callback runs.
            26 -> {
                val isActive = p1 as Boolean
                val permission = arg0 as PermissionState
                permission.statusState.value = permission.readStatus()
                (arg1 as (Boolean) -> Any?)(isActive)
                return Unit
            }
            else -> {
                // Kinds not matched above are treated as completion handlers, and handleResult's
                // own fallback then unregisters arg1 from a CallbackRegistry.
                val result = p1 as Throwable?
                handleResult(result)
                return Unit
            }
        }
    }
}
