package app.dto;

/**
 * A shutter given as text. text is required and is checked for null on direct construction.
 */
public final class ShutterValueDto implements ShutterDto {

    public static final ShutterValueDtoCompanion Companion;

    public final String text;

    static {
        ShutterValueDtoCompanion shutterValueDtoCompanion = new ShutterValueDtoCompanion();
        Companion = shutterValueDtoCompanion;
    }

    public ShutterValueDto(String text) {
        K2.j_2.f(text, "text");
        this.text = text;
    }

    // Used by the serializer; fails when the required text field was missing.
    public ShutterValueDto(String text, int mask) {
        // A clear bit 1 means text was absent, so construction stops instead of leaving text null.
        if ((mask & 1) == 0) {
            i3.M_2.e(mask, 1, ShutterValueDtoSerializer.INSTANCE.d());
            throw null;
        }
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShutterValueDto)) return false;

        ShutterValueDto that = (ShutterValueDto) o;
        return K2.j_2.a(this.text, that.text);
    }

    @Override
    public int hashCode() {
        // Relies on text never being null.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return A.s_2.l(new StringBuilder("ShutterValueDto(text="), this.text, ")");
    }
}
