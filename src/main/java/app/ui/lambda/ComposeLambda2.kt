/*
 * Adapts a (composer, changed) call into one of several composable entry points, with the integer
 * kind chosen at construction selecting the target. The three object slots are cast to whatever
 * that target needs. Change flags are built from a stored int with the lowest bit forced on, not
 * from the incoming changed value. Kinds 0, 2 and 3 take the flags from intB and pass intA as a
 * plain argument; every other kind does the reverse.
 */
package app.ui.lambda

import components.Components
import dialogs.Dialogs
import display.DisplaySource
import display.Displays
import foundation.ContentInsets
import layout.Subcomposition
import androidx.compose.ui.layout.SubcomposeLayoutState
import lazy.LazyItems
import lazy.SavedStates
import material.PanelState
import material.QueuedMessage
import material.Scaffolds
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import runtime.ChangeFlags
import runtime.ComposerHandle
import support.Toolkit
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.lazy.layout.LazyLayoutItems
import androidx.compose.material3.internal.LifecycleObservers
import androidx.compose.ui.viewinterop.AndroidViewComposable

/**
 * first, second and third hold the target's arguments in call order. intA and intB hold the flag
 * source and the extra int, with their roles fixed by kind.
 */
class ComposeLambda2(
    val intA: Int,
    val intB: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : (ComposerHandle, Int) -> Unit {

    /**
     * Fixes kind to 2 for the skippable lazy item, with second as the key-like argument and third
     * as the content.
     */
    constructor(first: LazyItems, second: Any?, intA: Int, third: Any?, intB: Int) :
        this(intA, intB, 2, first, second, third)

    /**
     * Fixes kind to 3 for the pinnable lazy item. The SavedStates and content are typed here, and
     * they are cast again at call time.
     */
    constructor(first: Any?, intA: Int, second: SavedStates, third: Function2<*, *, *>, intB: Int) :
        this(intA, intB, 3, first, second, third)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposerHandle, changed: Int) {
        when (kind) {
            0 -> {
                val toolkit = first as Toolkit
                val insets = second as ContentInsets
                val slot = third as ContentSlot
                // ChangeFlags.update receives intB with bit 0 set. For example, a stored 4 is
                // passed as 5, while intA goes through unchanged as the render argument.
                val flags = ChangeFlags.update(intB or 1)
                toolkit.render(insets, slot, this.intA, composer, flags)
            }
            1 -> {
                Displays.show(
                    first as DisplaySource,
                    second as Modifier,
                    third as (Any?, Any?, Any?) -> Unit,
                    composer,
                    ChangeFlags.update(intA or 1),
                    this.intB
                )
            }
            2 -> {
                val items = first as LazyItems
                val flags = ChangeFlags.update(intB or 1)
                val content = this.third
                // The content in third is passed without a cast, so its type is checked only by
                // skippableItem itself.
                LazyLayoutItems.skippableItem(items, this.second, this.intA, content, composer, flags)
            }
            3 -> {
                val states = second as SavedStates
                val content = third as (Any?, Any?) -> Unit
                val flags = ChangeFlags.update(intB or 1)
                LazyLayoutItems.lazyLayoutPinnableItem(this.first, this.intA, states, content, composer, flags)
            }
            4 -> {
                Scaffolds.scaffold(
                    first as (Any?, Any?, Any?) -> Unit,
                    second as Modifier,
                    third as (Any?, Any?, Any?) -> Unit,
                    composer,
                    ChangeFlags.update(intA or 1),
                    this.intB
                )
            }
            5 -> {
                Components.messageHost(
                    first as QueuedMessage,
                    second as Modifier,
                    third as (Any?, Any?, Any?) -> Unit,
                    composer,
                    ChangeFlags.update(intA or 1),
                    this.intB
                )
            }
            6 -> {
                Components.panelHost(
                    first as PanelState,
                    second as Modifier,
                    third as (Any?, Any?, Any?) -> Unit,
                    composer,
                    ChangeFlags.update(intA or 1),
                    this.intB
                )
            }
            7 -> {
                LifecycleObservers.observeState(
                    first as LifecycleOwner,
                    second as (Any?) -> Unit,
                    third as () -> Unit,
                    composer,
                    ChangeFlags.update(intA or 1),
                    this.intB
                )
            }
            8 -> {
                Subcomposition.host(
                    first as SubcomposeLayoutState,
                    second as Modifier,
                    third as (Any?, Any?) -> Any?,
                    composer,
                    ChangeFlags.update(intA or 1),
                    this.intB
                )
            }
            9 -> {
                AndroidViewComposable.androidView(
                    first as (Any?) -> Any?,
                    second as Modifier,
                    third as (Any?) -> Unit,
                    composer,
                    ChangeFlags.update(intA or 1),
                    this.intB
                )
            }
            else -> {
                // Handles kind 10 and every kind not listed above. The casts fail with a
                // ClassCastException if first, second and third do not match a dialog's dismiss
                // callback, properties and content.
                Dialogs.dialog(
                    first as () -> Unit,
                    second as DialogProperties,
                    third as (Any?, Any?) -> Unit,
                    composer,
                    ChangeFlags.update(intA or 1),
                    this.intB
                )
            }
        }
    }
}
