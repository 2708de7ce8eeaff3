package app.dto;

import java.lang.annotation.Annotation;

/**
 * One shooting step. A null iso, shutter, aperture, exposureMode or exposureComp means the value
 * was not given.
 */
public final class ShootingStepDto implements StepDto {

    public static final ShootingStepDtoCompanion Companion;

    public final IsoDto iso;
    public final ShutterDto shutter;
    public final ApertureLensDto aperture;
    public final String exposureMode;
    public final Double exposureComp;
    public final int shots;
    public final boolean soundOnStart;
    public final boolean soundOnComplete;

    /**
     * Indexed like the serializer's descriptor. Only slots 0 to 2 are filled; the null slots must
     * not be read.
     */
    public static final e3.a_2[] childSerializers;

    static {
        ShootingStepDtoCompanion shootingStepDtoCompanion = new ShootingStepDtoCompanion();
        Companion = shootingStepDtoCompanion;

        // The class array and the serializer array are parallel, so keep them in the same order.
        // IsoAutoDto is paired with the name "auto" and its single instance.
        e3.e_2 sealedIso = new e3.e_2(
                "com.deesy.nikonautomator.data.json.IsoDto",
                K2.v_2.a(IsoDto.class),
                new Q2.b_2[]{
                        K2.v_2.a(IsoAutoDto.class),
                        K2.v_2.a(IsoValueDto.class),
                },
                new e3.a_2[]{
                        new i3.L("auto", IsoAutoDto.INSTANCE, new Annotation[0]),
                        IsoValueSerializer.INSTANCE,
                },
                new Annotation[0]);

        e3.e_2 sealedShutter = new e3.e_2(
                "com.deesy.nikonautomator.data.json.ShutterDto",
                K2.v_2.a(ShutterDto.class),
                new Q2.b_2[]{
                        K2.v_2.a(ShutterAutoDto.class),
                        K2.v_2.a(ShutterValueDto.class),
                },
                new e3.a_2[]{
                        new i3.L("auto", ShutterAutoDto.INSTANCE, new Annotation[0]),
                        ShutterValueDtoSerializer.INSTANCE,
                },
                new Annotation[0]);

        // There are three aperture variants. The two lens-limit singletons are paired with
        // "lensMax" and "lensMin". Keep both arrays in the same order.
        e3.e_2 sealedAperture = new e3.e_2(
                "com.deesy.nikonautomator.data.json.ApertureDto",
                K2.v_2.a(ApertureLensDto.class),
                new Q2.b_2[]{
                        K2.v_2.a(ApertureLensMaxDto.class),
                        K2.v_2.a(ApertureLensMinDto.class),
                        K2.v_2.a(ApertureValueDto.class),
                },
                new e3.a_2[]{
                        new i3.L("lensMax", ApertureLensMaxDto.INSTANCE, new Annotation[0]),
                        new i3.L("lensMin", ApertureLensMinDto.INSTANCE, new Annotation[0]),
                        ApertureValueDtoSerializer.INSTANCE,
                },
                new Annotation[0]);

        childSerializers = new e3.a_2[]{sealedIso, sealedShutter, sealedAperture, null, null, null, null, null};
    }

    /**
     * Direct construction applies no defaults, so callers must pass shots and both flags
     * explicitly.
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

        // Bit n stands for descriptor element n, and a clear bit means the field was absent. For
        // example, mask 0 yields all nulls, shots 1, and both flags false.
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
        // A missing shots value becomes 1. This matches the serializer, which omits shots only
        // when it is 1; changing one side alone breaks round trips.
        if ((mask & 32) == 0) {
            this.shots = 1;
        } else {
            this.shots = shots;
        }
        // soundOnComplete stays false unless bit 128 is set.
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

    /**
     * Compares all eight fields and must stay in step with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShootingStepDto)) return false;

        ShootingStepDto that = (ShootingStepDto) o;
        if (!K2.j_2.a(this.iso, that.iso)) return false;
        if (!K2.j_2.a(this.shutter, that.shutter)) return false;
        if (!K2.j_2.a(this.aperture, that.aperture)) return false;
        if (!K2.j_2.a(this.exposureMode, that.exposureMode)) return false;
        if (!K2.j_2.a(this.exposureComp, that.exposureComp)) return false;
        if (this.shots != that.shots) return false;
        if (this.soundOnStart != that.soundOnStart) return false;
        return this.soundOnComplete == that.soundOnComplete;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0 to the hash.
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
