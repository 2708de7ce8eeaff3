/*
 * Keeps two composable lambdas built once at class load and shared by every caller. One renders
 * the no-notes update text through PlaceholderContent. The other gives a text button its later
 * label through TextButtonContent. Callers pass these fields as content rather than creating a new
 * lambda object on each composition.
 */
package app.nav;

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


public abstract class ComposableLambdas {
  /**
   * composableLambdaInstance takes a fixed integer key, false for an untracked lambda, and the
   * singleton body. Keeping the same key and body object lets every use share one instance.
   */
  public static final ComposableLambda defaultContent = ComposableLambdaKt.composableLambdaInstance(-1760574648, false, PlaceholderContent.instance);
  public static final ComposableLambda textButtonContent = ComposableLambdaKt.composableLambdaInstance(-1601588093, false, TextButtonContent.instance);
}
