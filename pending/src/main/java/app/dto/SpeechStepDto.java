package app.dto;

/**
 * A step holding text; text is required and is checked for null on direct construction.
 */
public final class SpeechStepDto implements StepDto {

    public static final SpeechStepDtoCompanion Companion;

    public final String text;

    static {
        SpeechStepDtoCompanion speechStepDtoCompanion = new SpeechStepDtoCompanion();
        Companion = speechStepDtoCompanion;
    }

    public SpeechStepDto(String text) {
        K2.j_2.f(text, "text");
        this.text = text;
    }

    // Used by the serializer; fails when the required text field was missing.
    public SpeechStepDto(String text, int mask) {
        // A clear bit 1 means text was absent, so construction stops here.
        if ((mask & 1) == 0) {
            i3.M_2.e(mask, 1, SpeechStepDtoSerializer.INSTANCE.d());
            throw null;
        }
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpeechStepDto)) return false;

        SpeechStepDto that = (SpeechStepDto) o;
        return K2.j_2.a(this.text, that.text);
    }

    @Override
    public int hashCode() {
        // Relies on text never being null.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return A.s_2.l(new StringBuilder("SpeechStepDto(text="), this.text, ")");
    }
}
