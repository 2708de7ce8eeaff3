/*
 * Emits a stored label as Text inside a RowScope content lambda. Callers invoke it with a RowScope
 * receiver, the current Composer and a flags integer, and it always returns Unit. The index fixed
 * at construction picks one of two paths, and both end in the same ComposeAdapters.Text call.
 */
package app.camera2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.autofocus.ComposeAdapters;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;








/**
 * Shows label as text. Index 0 and every other index differ only in the scope name string passed
 * to Intrinsics.checkNotNullParameter.
 */
public final class LabeledButton implements Function3 {
    /**
     * Selects the path in invoke: 0 takes the first case, and any other value, negatives included,
     * takes the default.
     */
    public final int index;
    /**
     * Forwarded unchanged to ComposeAdapters.Text on every invocation that is not skipped; nothing
     * here checks it for null.
     */
    public final String label;

    /**
     * The label comes first and the index second, the reverse of the field order.
     */
    public LabeledButton(String str, int i) {
        this.index = i;
        this.label = str;
    }

    /**
     * Each argument arrives as Object because of Function3 and is then cast. A scope that is not a
     * RowScope throws ClassCastException, and so does a flags value that is not a Number.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.index) {
            case 0:
                RowScope buttonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                // A null scope throws here, before the composer is touched.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Bits 0 and 4 of the flags are tested: when only bit 4 is set and getSkipping() returns
                // true, skipToGroupEnd() runs and the label is not emitted.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the label and composer are supplied; the remaining positional values,
                    // including the trailing mask, are passed through as they stand.
                    ComposeAdapters.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                RowScope buttonScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                // A null scope reports a different parameter name than case 0 but fails at the
                // same point.
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                // For example, flags 16 gives 16 & 17 = 16, so nothing is emitted while the
                // composer is skipping. Flags 17 gives 17, so Text runs even during skipping.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeAdapters.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
