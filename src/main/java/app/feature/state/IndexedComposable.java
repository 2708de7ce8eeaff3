/*
 * Draws one fixed piece of top-bar content chosen by index: text from debug_title, an
 * auto-mirrored back arrow described by desc_back, a more-vert icon described by debug_more, and
 * texts from debug_export, debug_share and debug_clear. Every index above 4, or below 0, takes the
 * last branch. The six static instances are what SharedComposables wraps, and every branch applies
 * the same skip rule before drawing.
 */
package app.feature.state;

import com.deesy.nikonautomator.R;

import app.autofocus.ComposeAdapters;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;




public final class IndexedComposable implements Function2 {
    /**
     * Stateless, so one shared instance per index is enough; variant0 to variant5 map one to one
     * onto the six branches of invoke.
     */
    public static final IndexedComposable variant0 = new IndexedComposable(0);
    public static final IndexedComposable variant1 = new IndexedComposable(1);
    public static final IndexedComposable variant2 = new IndexedComposable(2);
    public static final IndexedComposable variant3 = new IndexedComposable(3);
    public static final IndexedComposable variant4 = new IndexedComposable(4);
    public static final IndexedComposable variant5 = new IndexedComposable(5);
    public final int index;

    /**
     * The index is not range-checked; any value other than 0 to 4 draws the debug_clear text.
     */
    public IndexedComposable(int i) {
        this.index = i;
    }

    /**
     * obj must be a Composer and obj2 a Number, or the casts throw. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared scratch locals. Cases 2 and 4 store the flags and resource id in them, while the
        // other cases compute the same values inline.
        int intValue;
        int i;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped in favour of skipToGroupEnd() only when the low two bits of obj2 equal 2
                // and composer.getSkipping() is true. For example 6 & 3 = 2 can skip, while 7 & 3 = 3 always
                // draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // 131070 is 2^17 - 2, bits 1 to 16, one bit for each of the sixteen null, zero
                    // and false arguments after the string, so only the text itself is supplied.
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.debug_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Mask 12 sets bits 2 and 3, covering the null and 0L after the description;
                    // the description string is looked up each time this branch runs.
                    ComposeAdapters.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.desc_back, composer2, 0), null, 0L, composer2, 0, 12);
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                // Same skip rule as case 0, written through the shared intValue local.
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // Same Icon call shape as case 1, here with the filled more-vert image and
                    // debug_more as its description.
                    i = R.string.debug_more;
                    ComposeAdapters.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(i, composer3, 0), null, 0L, composer3, 0, 12);
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.debug_export, composer4, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    i = R.string.debug_share;
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(i, composer5, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    break;
                }
            // Reached by index 5 and by any index that no case names.
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.debug_clear, composer6, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    break;
                }
        }
        // Unit is returned whether the branch drew or skipped, since Function2 must return an
        // Object.
        return Unit.INSTANCE;
    }
}
