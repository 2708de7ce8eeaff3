/*
 * Creates one of several unrelated values on first use, chosen by the id given at construction.
 * Ids 0 to 3 create object serializers for the aperture, ISO and shutter singletons, 4 a
 * main-looper Handler, and 5, 6 and any other unlisted id a Compose state holding false. Ids 7 to
 * 11 return JSON element descriptors. The aperture DTOs pass ids 0 and 1 to lazy holders, so each
 * value is created only when first requested.
 */
package app.dto;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;

// Shared body of several lazily created values; the id selects which value is created.
public final class LensDtoInitializer implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction and selects the branch taken by invoke.
     */
    public final int id;

    public LensDtoInitializer(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            // The serial names here must match those in ApertureDtoCompanion so that lazily
            // created and sealed serializers agree.
            case 0:
                return new kotlinx.serialization.internal.ObjectSerializer("lensMax", ApertureLensMaxDto.INSTANCE, new Annotation[0]);
            case 1:
                return new kotlinx.serialization.internal.ObjectSerializer("lensMin", ApertureLensMinDto.INSTANCE, new Annotation[0]);
            case 2:
                return new kotlinx.serialization.internal.ObjectSerializer("auto", IsoAutoDto.INSTANCE, new Annotation[0]);
            case 3:
                return new kotlinx.serialization.internal.ObjectSerializer("auto", ShutterAutoDto.INSTANCE, new Annotation[0]);
            case 4:
                // The Handler is bound to the main thread's looper, whatever thread runs invoke.
                return new Handler(Looper.getMainLooper());
            case 5:
                // Structural equality means setting the state to an equal Boolean does not count
                // as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                // Ids 7 to 11 return descriptors of the JSON element kinds; 9 builds a fresh
                // string-kind descriptor each time.
                return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 8:
                return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            case 9:
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            case 10:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            case 11:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            // Unlisted ids, negatives included, fall back to the same false-valued state as ids 5
            // and 6.
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
