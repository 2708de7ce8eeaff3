package app.dto;

/**
 * Singleton for automatic shutter. Equality is by type, so any instance equals INSTANCE.
 */
public final class ShutterAutoDto implements ShutterDto {
    public static final ShutterAutoDto INSTANCE = new ShutterAutoDto();
    // Serializer is built lazily on first use.
    public static final Object serializerLazy = w2.a_2.c(w2.g_2.PUBLICATION, new SerializerFactory(3));

    private ShutterAutoDto() {
    }

    public e3.a_2 serializer() {
        return (e3.a_2) ((w2.f_2) serializerLazy).getValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShutterAutoDto)) return false;
        return true;
    }

    @Override

    public int hashCode() {
        // A fixed hash is consistent with equals treating every instance as equal.
        return -1449421219;
    }

    @Override
    public String toString() {
        return "ShutterAutoDto";
    }
}
