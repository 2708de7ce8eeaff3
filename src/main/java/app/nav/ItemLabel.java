package app.nav;

import androidx.compose.runtime.Composer;

import app.autofocus.ComposeAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A text label as composable content (DropdownMenuContent's field label, OptionListContent's items). */
public final class ItemLabel implements Function2 {
    public final String label;
    public final int kind;

    public ItemLabel(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeAdapters.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
