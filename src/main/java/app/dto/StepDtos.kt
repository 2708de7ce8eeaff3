package app.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.builtins.serializer

/** "pause" step: wait [duration] ms. */
data class PauseStepDto(@JvmField val duration: Long, @JvmField val soundOnComplete: Boolean) : StepDto

/** "repeat" step: [count] passes (0 = no end), rewind to step [limit] (1-based) or to label [name]. */
data class RetryStepDto(
    @JvmField val count: Int,
    @JvmField val limit: Int?,
    @JvmField val name: String?,
    @JvmField val soundOnComplete: Boolean,
) : StepDto

/** "label" step: a jump target named [name]. */
data class LabelStepDto(@JvmField val name: String) : StepDto

private fun missing(field: String, descriptor: SerialDescriptor): Nothing =
    throw SerializationException("Field '$field' is required for type with serial name '${descriptor.serialName}', but it was missing")

object PauseStepDtoSerializer : KSerializer<PauseStepDto> {
    override val descriptor = buildClassSerialDescriptor("pause") {
        element<Long>("duration")
        element<Boolean>("soundOnComplete", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): PauseStepDto = decoder.decodeStructure(descriptor) {
        var duration: Long? = null
        var sound = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> duration = decodeLongElement(descriptor, 0)
                1 -> sound = decodeBooleanElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        PauseStepDto(duration ?: missing("duration", descriptor), sound)
    }

    override fun serialize(encoder: Encoder, value: PauseStepDto) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.duration)
        if (shouldEncodeElementDefault(descriptor, 1) || value.soundOnComplete) encodeBooleanElement(descriptor, 1, value.soundOnComplete)
    }
}

object RetryStepDtoSerializer : KSerializer<RetryStepDto> {
    override val descriptor = buildClassSerialDescriptor("repeat") {
        element<Int>("count")
        element("limit", Int.serializer().nullable.descriptor, isOptional = true)
        element("name", String.serializer().nullable.descriptor, isOptional = true)
        element<Boolean>("soundOnComplete", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): RetryStepDto = decoder.decodeStructure(descriptor) {
        var count: Int? = null
        var limit: Int? = null
        var name: String? = null
        var sound = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> count = decodeIntElement(descriptor, 0)
                1 -> limit = decodeNullableSerializableElement(descriptor, 1, Int.serializer().nullable)
                2 -> name = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable)
                3 -> sound = decodeBooleanElement(descriptor, 3)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        RetryStepDto(count ?: missing("count", descriptor), limit, name, sound)
    }

    override fun serialize(encoder: Encoder, value: RetryStepDto) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.count)
        if (shouldEncodeElementDefault(descriptor, 1) || value.limit != null) encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.limit)
        if (shouldEncodeElementDefault(descriptor, 2) || value.name != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name)
        if (shouldEncodeElementDefault(descriptor, 3) || value.soundOnComplete) encodeBooleanElement(descriptor, 3, value.soundOnComplete)
    }
}

object LabelStepDtoSerializer : KSerializer<LabelStepDto> {
    override val descriptor = buildClassSerialDescriptor("label") { element<String>("name") }

    override fun deserialize(decoder: Decoder): LabelStepDto = decoder.decodeStructure(descriptor) {
        var name: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> name = decodeStringElement(descriptor, 0)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        LabelStepDto(name ?: missing("name", descriptor))
    }

    override fun serialize(encoder: Encoder, value: LabelStepDto) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
    }
}
