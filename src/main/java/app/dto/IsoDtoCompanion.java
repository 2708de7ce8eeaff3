/*
 * Builds a sealed-class serializer for IsoDto that picks between IsoAutoDto, written as the object
 * named auto, and IsoValueDto, written by IsoValueSerializer.
 */
package app.dto;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;

public final class IsoDtoCompanion {
	public static final IsoDtoCompanion INSTANCE = new IsoDtoCompanion();

	public final KSerializer serializer() {
		// The subclass and serializer arrays are matched by position, so both must list types in
		// the same order. A new serializer is created on every call.
		return new SealedClassSerializer("com.deesy.nikonautomator.data.json.IsoDto", Reflection.getOrCreateKotlinClass(IsoDto.class), new KClass[]{Reflection.getOrCreateKotlinClass(IsoAutoDto.class), Reflection.getOrCreateKotlinClass(IsoValueDto.class)}, new KSerializer[]{new ObjectSerializer("auto", IsoAutoDto.INSTANCE, new Annotation[0]), IsoValueSerializer.INSTANCE}, new Annotation[0]);
	}
}
