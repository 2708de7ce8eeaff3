/*
 * Holds one shooting step of a template: ISO, shutter and aperture choices, an exposure mode and
 * compensation, a shot count and two sound flags. Code can build a value directly through the full
 * constructor. When a value is read from serialized input, ShootingStepDtoSerializer first records
 * which fields appeared and then calls the mask constructor, which applies defaults for the
 * missing ones. The static block builds childSerializers once, and the serializer indexes that
 * array by element position, so its order must match the descriptor's element order. Equality,
 * hashing and the string form cover all eight fields.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

/**
 * Implementing StepDto lets this class appear as an entry of a template's step list, where the
 * StepDto sealed serializer picks ShootingStepDtoSerializer for it.
 */
public final class ShootingStepDto implements StepDto {

    /**
     * Companion whose serializer() hands out the shared ShootingStepDtoSerializer instance.
     */
    public static final ShootingStepDtoCompanion Companion;

    /**
     * Null when the element was absent from input; otherwise one of the IsoDto subtypes listed in
     * the static block.
     */
    public final IsoDto iso;
    public final ShutterDto shutter;
    public final ApertureLensDto aperture;
    public final String exposureMode;
    public final Double exposureComp;
    /**
     * Falls back to 1 when missing from input, and the serializer omits it on output when it
     * equals 1, so the two directions agree on the same default.
     */
    public final int shots;
    public final boolean soundOnStart;
    public final boolean soundOnComplete;

    /**
     * Per-element serializers in descriptor order. Only positions 0 to 2 are filled; the null
     * slots are elements the serializer reads and writes with built-in string, double, int and
     * boolean serializers instead.
     */
    public static final KSerializer[] childSerializers;

    static {
        ShootingStepDtoCompanion shootingStepDtoCompanion = new ShootingStepDtoCompanion();
        Companion = shootingStepDtoCompanion;

        // The subtype array and the serializer array are matched by position: IsoAutoDto is
        // handled as a field-less object with serial name "auto", and IsoValueDto goes through
        // IsoValueSerializer.
        kotlinx.serialization.SealedClassSerializer sealedIso = new kotlinx.serialization.SealedClassSerializer(
                "com.deesy.nikonautomator.data.json.IsoDto",
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IsoDto.class),
                new kotlin.reflect.KClass[]{
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IsoAutoDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IsoValueDto.class),
                },
                new KSerializer[]{
                        new kotlinx.serialization.internal.ObjectSerializer("auto", IsoAutoDto.INSTANCE, new Annotation[0]),
                        IsoValueSerializer.INSTANCE,
                },
                new Annotation[0]);

        // Same shape as the static shutter serializer in ShutterDtoCompanion; a new shutter
        // subtype must be added to both, at the same position in each pair of arrays.
        kotlinx.serialization.SealedClassSerializer sealedShutter = new kotlinx.serialization.SealedClassSerializer(
                "com.deesy.nikonautomator.data.json.ShutterDto",
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShutterDto.class),
                new kotlin.reflect.KClass[]{
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShutterAutoDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShutterValueDto.class),
                },
                new KSerializer[]{
                        new kotlinx.serialization.internal.ObjectSerializer("auto", ShutterAutoDto.INSTANCE, new Annotation[0]),
                        ShutterValueDtoSerializer.INSTANCE,
                },
                new Annotation[0]);

        // Three aperture variants: lensMax and lensMin are singleton objects, and any other value
        // goes through ApertureValueDtoSerializer.
        kotlinx.serialization.SealedClassSerializer sealedAperture = new kotlinx.serialization.SealedClassSerializer(
                "com.deesy.nikonautomator.data.json.ApertureDto",
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApertureLensDto.class),
                new kotlin.reflect.KClass[]{
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApertureLensMaxDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApertureLensMinDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApertureValueDto.class),
                },
                new KSerializer[]{
                        new kotlinx.serialization.internal.ObjectSerializer("lensMax", ApertureLensMaxDto.INSTANCE, new Annotation[0]),
                        new kotlinx.serialization.internal.ObjectSerializer("lensMin", ApertureLensMinDto.INSTANCE, new Annotation[0]),
                        ApertureValueDtoSerializer.INSTANCE,
                },
                new Annotation[0]);

        // Index 0 is iso, 1 is shutter and 2 is aperture, which must match the descriptor's
        // element order and the case numbers in ShootingStepDtoSerializer.
        childSerializers = new KSerializer[]{sealedIso, sealedShutter, sealedAperture, null, null, null, null, null};
    }

    /**
     * Stores the arguments as given, with no defaults and no null checks, so null iso, shutter,
     * aperture, mode or compensation are accepted.
     */
    public ShootingStepDto(IsoDto isoDto, ShutterDto shutterDto, ApertureLensDto apertureLensDto, String exposureMode,
                           Double exposureComp, int shots, boolean soundOnStart, boolean soundOnComplete) {
        this.iso = isoDto;
        this.shutter = shutterDto;
        this.aperture = apertureLensDto;
        this.exposureMode = exposureMode;
        this.exposureComp = exposureComp;
        this.shots = shots;
        this.soundOnStart = soundOnStart;
        this.soundOnComplete = soundOnComplete;
    }

    // Used by the serializer; each bit of mask marks a field that was present in the input.
    public ShootingStepDto(
            int mask,
            IsoDto isoDto,
            ShutterDto shutterDto,
            ApertureLensDto apertureLensDto,
            String exposureMode,
            Double exposureComp,
            int shots,
            boolean soundOnStart,
            boolean soundOnComplete) {

        // Bits 1, 2, 4, 8 and 16 stand for iso through exposureComp; a cleared bit nulls the field
        // even if a non-null argument was passed.
        if ((mask & 1) == 0) {
            this.iso = null;
        } else {
            this.iso = isoDto;
        }
        if ((mask & 2) == 0) {
            this.shutter = null;
        } else {
            this.shutter = shutterDto;
        }
        if ((mask & 4) == 0) {
            this.aperture = null;
        } else {
            this.aperture = apertureLensDto;
        }
        if ((mask & 8) == 0) {
            this.exposureMode = null;
        } else {
            this.exposureMode = exposureMode;
        }
        if ((mask & 16) == 0) {
            exposureComp = null;
        }
        this.exposureComp = exposureComp;
        // A missing count becomes 1, not 0. For example, mask 7 (iso, shutter and aperture
        // present) yields shots 1, even though the serializer passes its initial 0.
        if ((mask & 32) == 0) {
            this.shots = 1;
        } else {
            this.shots = shots;
        }
        // Both sound flags default to false: bit 64 controls soundOnStart and bit 128 controls
        // soundOnComplete.
        boolean soundOnCompleteValue = false;
        if ((mask & 64) == 0) {
            soundOnStart = false;
        }
        this.soundOnStart = soundOnStart;
        if ((mask & 128) != 0) {
            soundOnCompleteValue = soundOnComplete;
        }
        this.soundOnComplete = soundOnCompleteValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShootingStepDto)) return false;

        ShootingStepDto that = (ShootingStepDto) o;
        // Intrinsics.areEqual treats two nulls as equal, so two steps that both lack an element
        // still compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iso, that.iso)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shutter, that.shutter)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.aperture, that.aperture)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exposureMode, that.exposureMode)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exposureComp, that.exposureComp)) return false;
        if (this.shots != that.shots) return false;
        if (this.soundOnStart != that.soundOnStart) return false;
        return this.soundOnComplete == that.soundOnComplete;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using multiplier 31 and counting null as
        // 0, so equal steps hash equally.
        int result = 0;
        result = 31 * result + (this.iso != null ? this.iso.hashCode() : 0);
        result = 31 * result + (this.shutter != null ? this.shutter.hashCode() : 0);
        result = 31 * result + (this.aperture != null ? this.aperture.hashCode() : 0);
        result = 31 * result + (this.exposureMode != null ? this.exposureMode.hashCode() : 0);
        result = 31 * result + (this.exposureComp != null ? this.exposureComp.hashCode() : 0);
        result = 31 * result + this.shots;
        result = 31 * result + Boolean.hashCode(this.soundOnStart);
        return 31 * result + Boolean.hashCode(this.soundOnComplete);
    }

    @Override
    public String toString() {
        return "ShootingStepDto(iso=" + this.iso
                + ", shutter=" + this.shutter
                + ", aperture=" + this.aperture
                + ", exposureMode=" + this.exposureMode
                + ", exposureComp=" + this.exposureComp
                + ", shots=" + this.shots
                + ", soundOnStart=" + this.soundOnStart
                + ", soundOnComplete=" + this.soundOnComplete
                + ")";
    }
}
