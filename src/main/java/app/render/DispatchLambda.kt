package app.render

import android.graphics.Path
import android.view.SurfaceView
import android.view.View
import app.support.Strings
import builders.DescriptorFactory
import channels.ChannelEvent
import connection.ConnectionState
import descriptors.DescriptorBuilderAction
import descriptors.ElementTable
import holders.TaskHolder
import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Lambda
import model.BoundsInfo
import model.SplitNode
import app.accessibility.OverlayState
import polymorphism.OpenTypeSerializer
import road.ProfileAction
import road.RoadConfig
import app.collect.RegionCollector
import capture.SurfaceRegistry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import serializers.SerializerDescriptor
import serializers.SingletonSerializer
import serializers.TextSerializer
import serializers.TripletSerializer
import signals.Signal
import stats.RenderStats
import tasks.CancelTask
import textsearch.StringSearch

/** Shared function body; [kind] selects which behaviour runs against [payload]. */
class DispatchLambda(val kind: Int, val payload: Any?) : Function1<Any?, Any?>, Lambda<Any?>(1) {

    /**
     * Each kind casts p1 and payload to its own types, so a mismatched argument throws
     * ClassCastException; kinds 12 to 16 route through the two helpers below.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val view = p1 as View
                if (view is SurfaceView) {
                    if (view.holder.surface.isValid) {
                        if (view.width > 0) {
                            if (view.height > 0) {
                                // Regions are collected only from a valid surface with positive
                                // width and height, so a zero-sized view is skipped.
                                RegionCollector.add(view, (payload as SurfaceScanner).regions)
                            }
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val entry = p1 as SurfaceRegistry.Entry
                // Identity, not equality, decides the match.
                return entry.surfaceView() === (payload as SurfaceView)
            }

            2 -> {
                val batch = p1 as PointerEventBatch
                return batch === (payload as PointerEventBatch)
            }

            3 -> {
                val bounds = p1 as BoundsInfo
                val state = payload as OverlayState
                val offset = state.scrollOffset
                // The outline path, when present, is shifted by the same offset, so the two stay
                // aligned.
                bounds.bounds.offset(offset.x, offset.y)
                val path = bounds.path as Path?
                if (path != null) {
                    val shift = state.scrollOffset
                    path.offset(shift.x.toFloat(), shift.y.toFloat())
                }
                return Unit
            }

            4 -> {
                val overlay = p1 as SplitNode
                val node = payload as SplitNode
                return RenderStats.match(node, overlay.target, overlay)
            }

            5 -> {
                val message = p1 as ChannelEvent
                if (message is ProfileAction) {
                    val config = payload as RoadConfig
                    // A ProfileAction whose id is in wayPoints answers true at once. Otherwise the
                    // result is whether interestPoints holds the id, and any other message gives
                    // false. Payload must be non-null only for ProfileAction messages.
                    if (config.wayPoints.contains(message.id)) {
                        return true
                    }
                }
                var interest = false
                if (message is ProfileAction) {
                    val config = payload as RoadConfig
                    interest = config.interestPoints.contains(message.id)
                }
                return interest
            }

            6 -> {
                // Printing the collection itself as a marker stops a collection that holds itself
                // from recursing through its own toString.
                return if (p1 === (payload as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }

            7 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = payload as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // A key or value that is the map itself is printed as a marker, so a
                // self-containing map does not recurse.
                val keyText = if (key === map) {
                    "(this Map)"
                } else {
                    key.toString()
                }

                val prefix = builder.append(keyText).append('=')
                val value = entry.value
                return prefix.append(if (value === map) "(this Map)" else value.toString())
                    .toString()
            }

            8 -> {
                // This branch never returns normally.
                (p1 as Number).toInt()
                Strings.ensureNullObject(payload)
                throw NullPointerException()
            }

            9 -> {
                val range = p1 as IntRange
                return StringSearch.extract(payload as CharSequence, range)
            }

            10, 11 -> {
                p1 as Throwable
                // Kind 10 only cancels. Kind 11 waits on the latch when the task type is 3, and
                // otherwise completes the signal with null.
                if (kind != 10) {
                    val holder = payload as TaskHolder
                    val task = holder.target as TaskHolder
                    val completer = task.target
                    if (task.type != 3) {
                        (completer as Signal).complete(null)
                        return Unit
                    }
                    val latch = completer as CountDownLatch
                    // This blocks the calling thread until the latch reaches zero.
                    latch.await()
                    return Unit
                }
                (payload as CancelTask).cancel()
                return Unit
            }

            12, 14, 16 -> {
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                return Unit
            }

            13, 15 -> {
                return describeElement((p1 as Number).toInt())
            }

            17 -> {
                p1 as List<*>
                // The list argument is ignored, and the stored value is always returned.
                return payload as KSerializer<*>
            }

            else -> {
                // Any kind above 17 marks the connection failed and swallows the exception.
                p1 as IOException
                (payload as ConnectionState).failed = true
                return Unit
            }
        }
    }

    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            14 -> {
                builder.annotations = (payload as SingletonSerializer).annotations
                return
            }
            12 -> {
                val serializer = payload as OpenTypeSerializer
                builder.element(
                    "type",
                    TextSerializer.descriptor
                )
                // The serial name uses the base class's simple name, so a base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                builder.element(
                    "value",
                    DescriptorFactory.create(
                        "kotlinx.serialization.Polymorphic<" +
                            (serializer.baseClass as ClassReference).simpleName +
                            ">",
                        SerialKind.CONTEXTUAL,
                        emptyArray(),
                        DescriptorBuilderAction.INSTANCE
                    )
                )
                builder.annotations = serializer.annotations
                return
            }
            else -> {
            }
        }
        // Kind 16, and any kind other than 12 or 14, ends here. The call order fixes the element
        // indices: first is 0, second is 1, third is 2.
        val serializer = payload as TripletSerializer
        builder.element("first", serializer.first.descriptor)
        builder.element("second", serializer.second.descriptor)
        builder.element("third", serializer.third.descriptor)
    }

    /**
     * The id is an element index, and one outside the names range throws. The result has the form
     * "name: descriptor name".
     */
    fun describeElement(id: Int): String {
        when (kind) {
            13 -> {
                val table = payload as ElementTable
                val name = table.names[id]
                val descriptorName = table.elementDescriptors[id].name()
                return "$name: $descriptorName"
            }
            else -> {
                val descriptor = payload as SerializerDescriptor
                val names = descriptor.names
                val element = descriptor.elementDescriptor(id)
                return "${names[id]}: ${element.name()}"
            }
        }
    }
}
