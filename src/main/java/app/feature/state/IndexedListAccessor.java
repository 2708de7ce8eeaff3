/*
 * Looks up the element at the given index in items and discards it, returning null. kind selects
 * one of five identical branches, so it never changes the outcome.
 */
package app.feature.state;

import java.util.List;

public final class IndexedListAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;

    public IndexedListAccessor(int i, List list) {
        // Arity 1 tells Kotlin's Lambda base that this is a one-argument function.
        super(1);
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                // A non-Number argument fails the cast, and an index outside 0 to size-1 makes
                // List.get throw; for a three-element list, 3 throws.
                this.items.get(((Number) obj).intValue());
                break;
            case 1:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                break;
            case 2:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                break;
            case 3:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                break;
            default:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                break;
        }
        return null;
    }
}
