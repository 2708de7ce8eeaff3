package app.dto;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ApertureLensMinDto implements ApertureLensDto {

    public static final ApertureLensMinDto INSTANCE = new ApertureLensMinDto();

    /**
     * Initialized in PUBLICATION mode; the first stored value wins for every later caller.
     */
    public static final Object lazySerializer = kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new LensDtoInitializer(1));

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the class, so any instance equals INSTANCE.
        if (this == other) return true;
        if (!(other instanceof ApertureLensMinDto)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash is consistent with the class-only equality.
        return -1518298923;
    }

    @Override
    public String toString() {
        return "ApertureLensMinDto";
    }

    public KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
