/*
 * Supplies the label for two buttons as a three-argument composable function. The caller passes
 * the button's row scope, the composer and the change flags, and the index fixed at construction
 * picks which string resource is shown.
 */
package app.autofocus;

import com.deesy.nikonautomator.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelComposable implements Function3 {
    /**
     * Selects the branch in invoke: 0 gives the close label, and any other value gives the
     * dump_properties label.
     */
    public final int index;
    public static final ButtonLabelComposable outlinedButtonLabel = new ButtonLabelComposable(1);
    public static final ButtonLabelComposable textButtonLabel = new ButtonLabelComposable(0);

    public ButtonLabelComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Skips only when the flags masked with 17 equal 16 and the composer allows
                // skipping. For example, flags 16 give 16 and may skip, while flags 17 (giving 17)
                // or 0 (giving 0) always go on to render the label.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.close, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // Every index other than 0 lands here, not only 1.
            default:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.dump_properties, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
