package app.dto;

public final class TemplateFileDtoCompanion {
    public final e3.a_2 serializer() {
        // Returns the shared serializer instance.
        return TemplateFileDtoSerializer.INSTANCE;
    }
}
