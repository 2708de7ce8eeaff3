package app.nav;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The items of an option picker's menu: choosing one hands its index to onSelect and closes the menu. */
public final class OptionListContent implements Function3 {
    public final List options;
    public final Function1 onSelect;
    public final MutableState expanded;
    public final int kind;

    public OptionListContent(List options, Function1 onSelect, MutableState expanded, int kind) {
        this.options = options;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (int i = 0; i < this.options.size(); i++) {
            Object option = this.options.get(i);
            Integer index = i;
            Function0 onClick = () -> {
                this.onSelect.invoke(index);
                this.expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            AndroidMenu_androidKt.DropdownMenuItem(new ItemLabel(String.valueOf(option), 0), onClick, null, null, null, false, null, null, null, composer, 0, 508);
        }
        return Unit.INSTANCE;
    }
}
