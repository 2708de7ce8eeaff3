/*
 * Restarts AppUtils.ActionCard as a Compose recompose lambda, holding every argument of the
 * original call: four strings, two Function0 callbacks and two flag integers. invoke ignores the
 * flags integer it is handed and recomputes the changed flags from the stored flags with bit 0
 * set. Everything else is forwarded unchanged, so the card is redrawn with exactly the values
 * captured at construction.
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
import R.AppUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;





public final class SettingsContent implements Function2 {
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String label;
    public final int flags;
    public final int extraFlags;

    /**
     * Argument order differs from field order. The first Function0 becomes onClick, which sits
     * between hint and label in the ActionCard call, and the second becomes onDismiss, passed just
     * after label.
     */
    public SettingsContent(String str, String str2, String str3, Function0 actionLambda, String str4, Function0 actionLambda2, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.onClick = actionLambda;
        this.label = str4;
        this.onDismiss = actionLambda2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 actionLambda = this.onDismiss;
        // extraFlags reaches ActionCard as its last argument untouched; only flags goes through
        // updateChangedFlags.
        int i = this.extraFlags;
        AppUtils.ActionCard(this.title, this.subtitle, this.hint, this.onClick, this.label, actionLambda, composer, changed, i);
        return Unit.INSTANCE;
    }
}
