package state;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The item content of a LazyColumn `items(list)`: (LazyItemScope, index, Composer, changed), as Compose calls
 * it. Kind 1 draws a run's result rows, kind 0 one line of text per item.
 */
public final class IndexedListItemContent implements Function4 {
    public final int kind;
    public final List items;

    public IndexedListItemContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        ComposeStateKt.ListItemRow(this.kind, this.items.get(((Number) index).intValue()), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
