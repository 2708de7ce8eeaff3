package app.dto;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ApertureLensMinDto implements ApertureLensDto {

    public static final ApertureLensMinDto INSTANCE = new ApertureLensMinDto();

    /**
     * Built by LensDtoInitializer case 1. serializer() reads this as a kotlin Lazy.
     */
    public static final Object lazySerializer = w2.a_2.c(
            LazyThreadSafetyMode.PUBLICATION,
            new LensDtoInitializer(1));

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApertureLensMinDto)) return false;
        // Every instance equals every other, so hashCode returns one fixed value.
        return true;
    }

    @Override
    public int hashCode() {
        return -1518298923;
    }

    @Override
    public String toString() {
        return "ApertureLensMinDto";
    }

    public e3.a_2 serializer() {
        return (e3.a_2) ((Lazy) lazySerializer).getValue();
    }
}
