/*
 * Supplies the label content for outlined buttons. It is invoked in the button's RowScope with a
 * composer and change flags, and it emits one Text whose string resource is picked by kind.
 */
package app.loading;

import com.deesy.nikonautomator.R;

import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import app.autofocus.ComposeAdapters;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OutlinedButtonLambda implements Function3 {
    public static final OutlinedButtonLambda SCREEN_BUTTON_INSTANCE = new OutlinedButtonLambda(1);
    public static final OutlinedButtonLambda INSTANCE = new OutlinedButtonLambda(0);
    /**
     * 0 selects the label given by a numeric resource id; any other value selects debug_open.
     */
    public final int kind;

    public OutlinedButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches repeat the same skip check and differ only in the resource they read.
        switch (kind) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The receiver is not otherwise used; this check only rejects a null scope by
                // throwing.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // When the masked flags equal 16 and skipping is allowed, the label emitted last
                // time is left as it is.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689742, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.debug_open, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
