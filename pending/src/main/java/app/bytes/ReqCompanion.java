package app.bytes;

public final class ReqCompanion {

    public final e3.a_2 serializer() {
        return ReqSerializer.INSTANCE;
    }
}
