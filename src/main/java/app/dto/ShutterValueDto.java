/*
 * Shutter choice given as text. Its serialized form has one required "text" element, and
 * deserialization goes through the mask constructor, so a missing element fails instead of leaving
 * text null.
 */
package app.dto;

public final class ShutterValueDto implements ShutterDto {

    public static final ShutterValueDtoCompanion Companion;

    public final String text;

    static {
        ShutterValueDtoCompanion shutterValueDtoCompanion = new ShutterValueDtoCompanion();
        Companion = shutterValueDtoCompanion;
    }

    /**
     * Rejects null text, which keeps hashCode's direct call on text from failing.
     */
    public ShutterValueDto(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    // Used by the serializer; fails when the required text field was missing.
    public ShutterValueDto(String text, int mask) {
        // Bit 1 marks text as present. throwMissingFieldException throws MissingFieldException
        // naming the absent element, so the throw null after it is not reached.
        if ((mask & 1) == 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 1, ShutterValueDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShutterValueDto)) return false;

        ShutterValueDto that = (ShutterValueDto) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "ShutterValueDto(text=" + this.text + ")";
    }
}
