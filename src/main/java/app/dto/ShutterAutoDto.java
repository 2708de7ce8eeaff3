/*
 * Singleton shutter choice carrying no data; it is one of the two ShutterDto variants. Any two
 * ShutterAutoDto objects compare equal and hash to the same fixed constant. The sealed shutter
 * serializers encode it through an ObjectSerializer named "auto".
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class ShutterAutoDto implements ShutterDto {
    public static final ShutterAutoDto INSTANCE = new ShutterAutoDto();
    // Serializer is built lazily on first use.
    public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new LensDtoInitializer(3));

    private ShutterAutoDto() {
    }

    public KSerializer serializer() {
        // The PUBLICATION lazy mode may run the initializer on several threads at once but keeps
        // only the first result.
        return (KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShutterAutoDto)) return false;
        return true;
    }

    @Override

    public int hashCode() {
        return -1449421219;
    }

    @Override
    public String toString() {
        return "ShutterAutoDto";
    }
}
