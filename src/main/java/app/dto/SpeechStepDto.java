/*
 * Step that carries a piece of text. It is one of the StepDto variants, serialized with the
 * "speech" descriptor. Input goes through the mask constructor, which fails when the required
 * "text" element is absent.
 */
package app.dto;

public final class SpeechStepDto implements StepDto {

    public static final SpeechStepDtoCompanion Companion;

    public final String text;

    static {
        SpeechStepDtoCompanion speechStepDtoCompanion = new SpeechStepDtoCompanion();
        Companion = speechStepDtoCompanion;
    }

    /**
     * Rejects null text, so the object always holds a string that hashCode can call into.
     */
    public SpeechStepDto(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    // Used by the serializer; fails when the required text field was missing.
    public SpeechStepDto(String text, int mask) {
        // Bit 1 marks text as present; throwMissingFieldException throws with the descriptor
        // attached, so the throw null after it is not reached.
        if ((mask & 1) == 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 1, SpeechStepDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpeechStepDto)) return false;

        SpeechStepDto that = (SpeechStepDto) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "SpeechStepDto(text=" + this.text + ")";
    }
}
