/*
 * Builds a polymorphic serializer for the sealed Event type, pairing each of the four listed
 * subclasses with that subclass's generated serializer. The result is cast to KSerializer<Any>, so
 * callers get an untyped serializer that writes a subclass tag with the fields.
 */
package co.rallaro.telemetry.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object EventCompanionCachedSerializerDelegateClosure2 : () -> KSerializer<Any> {
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> =
        SealedClassSerializer(
            "co.rallaro.telemetry.core.Event",
            Event::class,
            arrayOf(
                Event.Development::class,
                Event.Product::class,
                Event.Error::class,
                Event.Warning::class
            ),
            arrayOf(
                Event.Development.serializer(),
                Event.Product.serializer(),
                Event.Error.serializer(),
                Event.Warning.serializer()
            )
        ) as KSerializer<Any>
}
