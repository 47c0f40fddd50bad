package app.render

import android.graphics.Path
import android.view.SurfaceView
import android.view.View
import app.support.Strings
import buffers.ByteBuffers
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
import road.MapMarker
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
                    val holder = view.holder
                    val surface = holder.surface
                    val valid = surface.isValid
                    if (valid) {
                        val w = view.width
                        if (w > 0) {
                            val h = view.height
                            if (h > 0) {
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
                val holder = p1 as SurfaceRegistry.Entry
                val view = holder.surfaceView()
                // Identity, not equality, decides the match.
                return view === (payload as SurfaceView)
            }

            2 -> {
                val l = p1 as PointerEventBatch
                return l === (payload as PointerEventBatch)
            }

            3 -> {
                val bounds = p1 as BoundsInfo
                val state = payload as OverlayState
                val s = state.scrollOffset
                val rect = bounds.bounds
                val dx = s.x
                val dy = s.y
                // The outline path, when present, is shifted by the same offset, so the two stay
                // aligned.
                rect.offset(dx, dy)
                val linked = bounds.path as Path?
                if (linked != null) {
                    val shift = state.scrollOffset
                    val shiftX = shift.x
                    val shiftY = shift.y
                    linked.offset(shiftX.toFloat(), shiftY.toFloat())
                }
                return Unit
            }

            4 -> {
                val overlay = p1 as SplitNode
                val node = payload as SplitNode
                val matched = RenderStats.match(node, overlay.target, overlay)
                return matched
            }

            5 -> {
                val message = p1 as ChannelEvent
                if (message is MapMarker) {
                    val cfg = payload!! as RoadConfig
                    val actionId = message.id
                    // A MapMarker whose id is in wayPoints answers true at once. Otherwise the
                    // result is whether interestPoints holds the id, and any other message gives
                    // false. Payload must be non-null only for MapMarker messages.
                    val contains = cfg.wayPoints.contains(actionId)
                    if (contains) {
                        return true
                    }
                }
                var interest = false
                if (message is MapMarker) {
                    val cfg = payload!! as RoadConfig
                    val actionId = message.id
                    interest = cfg.interestPoints.contains(actionId)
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
                val state = payload as AbstractMap<*, *>
                val owner = StringBuilder()
                val key = entry.key
                // A key or value that is the map itself is printed as a marker, so a
                // self-containing map does not recurse.
                val self = if (key === state) {
                    "(this Map)"
                } else {
                    key.toString()
                }

                val entryKey = owner.append(self).append('=')
                val second = entry.value
                return entryKey.append(if (second === state) "(this Map)" else second.toString())
                    .toString()
            }

            8 -> {
                // This branch never returns normally.
                (p1 as Number).toInt()
                Strings.ensureNullObject(payload)
                throw NullPointerException()
            }

            9 -> {
                val span = p1 as IntRange
                return StringSearch.extract(payload as CharSequence, span)
            }

            10, 11 -> {
                val callback = p1 as Throwable
                // Kind 10 only cancels. Kind 11 waits on the latch when the task type is 3, and
                // otherwise completes the signal with null.
                if (kind != 10) {
                    val poller = payload as TaskHolder
                    val task = poller.target as TaskHolder
                    val i = task.type
                    val completer = task.target
                    if (i != 3) {
                        (completer as Signal).complete(null)
                        return Unit
                    }
                    val latch = completer as CountDownLatch
                    // This blocks the calling thread until the latch reaches zero.
                    latch.await()
                    return Unit
                }
                val handler = payload as CancelTask
                handler.cancel()
                return Unit
            }

            12, 14, 16 -> {
                val schemaBuilder = p1 as ClassSerialDescriptorBuilder
                buildDescriptor(schemaBuilder)
                return Unit
            }

            13, 15 -> {
                val n = (p1 as Number).toInt()
                return describeElement(n)
            }

            17 -> {
                val queueBuilder = p1 as List<*>
                // The list argument is ignored, and the stored value is always returned.
                return payload as KSerializer<*>
            }

            else -> {
                // Any kind above 17 marks the connection failed and swallows the exception.
                val m = p1 as IOException
                val codec = ByteBuffers.EMPTY
                val slot = payload as ConnectionState
                slot.failed = true
                return Unit
            }
        }
    }

    fun buildDescriptor(schemaBuilder: ClassSerialDescriptorBuilder) {
        when (kind) {
            14 -> {
                val descriptorBuilder = payload as SingletonSerializer
                val schema = descriptorBuilder.annotations
                schemaBuilder.annotations = schema
                return
            }
            12 -> {
                val registrar = schemaBuilder
                val buildName = payload as OpenTypeSerializer
                registrar.element(
                    "type",
                    TextSerializer.descriptor
                )
                // The serial name uses the base class's simple name, so a base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                registrar.element(
                    "value",
                    DescriptorFactory.create(
                        "kotlinx.serialization.Polymorphic<" +
                            ((buildName.baseClass) as ClassReference).simpleName +
                            ">",
                        SerialKind.CONTEXTUAL,
                        emptyArray(),
                        DescriptorBuilderAction.INSTANCE
                    )
                )
                val reg = buildName.annotations
                registrar.annotations = reg
                return
            }
            else -> {
            }
        }
        // Kind 16, and any kind other than 12 or 14, ends here. The call order fixes the element
        // indices: first is 0, second is 1, third is 2.
        val serializerBuilder = schemaBuilder
        val factory = payload as TripletSerializer
        var element = factory.first
        val encoder = serializerBuilder
        encoder.element("first", element.descriptor)
        var codec = factory.second
        encoder.element("second", codec.descriptor)
        codec = factory.third
        encoder.element("third", codec.descriptor)
    }

    /**
     * The id is an element index, and one outside the names range throws. The result has the form
     * "name: descriptor name".
     */
    fun describeElement(id: Int): String {
        when (kind) {
            13 -> {
                val body = payload as ElementTable
                val chunk = body.names
                val select = body.elementDescriptors
                val entry = chunk[id]
                val tag = select[id].name()
                return "$entry: $tag"
            }
            else -> {
                val envelope = payload as SerializerDescriptor
                val queue = envelope.names
                val token = envelope.elementDescriptor(id)
                return "${queue[id]}: ${token.name()}"
            }
        }
    }
}
