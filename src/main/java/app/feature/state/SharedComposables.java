/*
 * Keeps six ComposableLambda objects, one per IndexedComposable variant, created once when the
 * class loads, so callers hand the same lambda to Compose on every composition. cachedLambdaN
 * wraps variantN, and the title, bar icons and dropdown entries elsewhere in the package take them
 * from here.
 */
package app.feature.state;

import app.autofocus.ComposeAdapters;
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
import androidx.compose.runtime.internal.ComposableLambda;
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

/**
 * Abstract and holding only static fields, so it cannot be instantiated directly; the fields are
 * reached statically.
 */
public abstract class SharedComposables {
    /**
     * The integer is the group key for this lambda, and false leaves the instance untracked; each
     * wrapped block is a constant instance. ScaffoldContent uses this one as the title.
     */
    public static final ComposableLambda cachedLambda0 = ComposableLambdaKt.composableLambdaInstance(1985363623, false, IndexedComposable.variant0);
    /**
     * Used by ScreenContent mode 0 as its icon; cachedLambda2 below is the icon of AppBarContent's
     * overflow button.
     */
    public static final ComposableLambda cachedLambda1 = ComposableLambdaKt.composableLambdaInstance(-1679559930, false, IndexedComposable.variant1);
    public static final ComposableLambda cachedLambda2 = ComposableLambdaKt.composableLambdaInstance(-1733885924, false, IndexedComposable.variant2);
    /**
     * cachedLambda3 to cachedLambda5 label AppBarContent's export, share and clear entries, in
     * that order.
     */
    public static final ComposableLambda cachedLambda3 = ComposableLambdaKt.composableLambdaInstance(-250401699, false, IndexedComposable.variant3);
    public static final ComposableLambda cachedLambda4 = ComposableLambdaKt.composableLambdaInstance(-376986604, false, IndexedComposable.variant4);
    public static final ComposableLambda cachedLambda5 = ComposableLambdaKt.composableLambdaInstance(-1213781547, false, IndexedComposable.variant5);
}
