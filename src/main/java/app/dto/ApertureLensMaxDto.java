package app.dto;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ApertureLensMaxDto implements ApertureLensDto {

    public static final ApertureLensMaxDto INSTANCE = new ApertureLensMaxDto();

    /**
     * PUBLICATION mode lets threads race to initialize; the first stored value is the one every
     * caller then receives.
     */
    public static final Object lazySerializer = kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new LensDtoInitializer(0));

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApertureLensMaxDto)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashing consistent with the class-only equality.
        return -1525389181;
    }

    @Override
    public String toString() {
        return "ApertureLensMaxDto";
    }

    public KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
