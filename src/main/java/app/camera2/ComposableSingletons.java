/*
 * Wraps every ButtonLambda and TextLambda body in a Compose ComposableLambda so that composables
 * can pass them as button, card or label content. Each field is built once during class
 * initialization by composableLambdaInstance, with a fixed int key, the tracked flag set to false
 * and one of the shared body instances. Reading these fields initializes ButtonLambda and
 * TextLambda, whose instances are created in their own static initializers and so are non-null
 * here. The wrappers add no state of their own beyond what composableLambdaInstance holds.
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
 * Holds only static fields. The declaration order differs from the index order, but no field reads
 * another, so reordering them changes nothing.
 */
public abstract class ComposableSingletons {
	/**
	 * The int is the key the Compose runtime uses for this lambda's group, and all 25 fields use
	 * different keys. The false argument marks the instance as untracked.
	 */
	public static final ComposableLambda composableOutlinedThree = ComposableLambdaKt.composableLambdaInstance(-826990330, false, ButtonLambda.outlinedButtonContentThree);
	/**
	 * Wraps index 11, the only body here that needs a ColumnScope receiver; a slot that supplies a
	 * RowScope would make it throw ClassCastException.
	 */
	public static final ComposableLambda composableCard = ComposableLambdaKt.composableLambdaInstance(1624657381, false, ButtonLambda.cardContent);
	/**
	 * Each ButtonLambda instance from index 0 to 18 is wrapped by exactly one field, so the
	 * wrappers map one to one onto the bodies.
	 */
	public static final ComposableLambda composableTextButton = ComposableLambdaKt.composableLambdaInstance(-1402788693, false, ButtonLambda.textButtonContent);
	/**
	 * TextLambda wrappers take only a composer and flags, so they fit two-argument content slots
	 * rather than the receiver-taking slots that the ButtonLambda wrappers fill.
	 */
	public static final ComposableLambda composableLabelSix = ComposableLambdaKt.composableLambdaInstance(1593242738, false, TextLambda.textSix);
	public static final ComposableLambda composableOutlinedEight = ComposableLambdaKt.composableLambdaInstance(-2130532303, false, ButtonLambda.outlinedButtonContentEight);
	/**
	 * Wraps index 13, the icon-plus-label body.
	 */
	public static final ComposableLambda composableIconText = ComposableLambdaKt.composableLambdaInstance(-1044437627, false, ButtonLambda.iconTextContent);
	public static final ComposableLambda composableButtonFour = ComposableLambdaKt.composableLambdaInstance(452826115, false, ButtonLambda.buttonContentFour);
	public static final ComposableLambda composableOutlinedNine = ComposableLambdaKt.composableLambdaInstance(-1021968160, false, ButtonLambda.outlinedButtonContentNine);
	public static final ComposableLambda composableOutlinedTen = ComposableLambdaKt.composableLambdaInstance(-1551508649, false, ButtonLambda.outlinedButtonContentTen);
	public static final ComposableLambda composableOutlinedEleven = ComposableLambdaKt.composableLambdaInstance(-827303748, false, ButtonLambda.outlinedButtonContentEleven);
	/**
	 * Wraps index 18, which ButtonLambda runs through its default TextButton branch.
	 */
	public static final ComposableLambda composableOutlinedTwelve = ComposableLambdaKt.composableLambdaInstance(1211551261, false, ButtonLambda.textButtonDefaultContent);
	public static final ComposableLambda composableButtonOne = ComposableLambdaKt.composableLambdaInstance(83770380, false, ButtonLambda.buttonContentOne);
	/**
	 * The six label wrappers use TextLambda indexes 0 to 5, one each.
	 */
	public static final ComposableLambda composableLabelOne = ComposableLambdaKt.composableLambdaInstance(-338683210, false, TextLambda.textOne);
	public static final ComposableLambda composableLabelTwo = ComposableLambdaKt.composableLambdaInstance(1223697837, false, TextLambda.textTwo);
	public static final ComposableLambda composableLabelThree = ComposableLambdaKt.composableLambdaInstance(-1580700754, false, TextLambda.textThree);
	public static final ComposableLambda composableButtonTwo = ComposableLambdaKt.composableLambdaInstance(-820295293, false, ButtonLambda.buttonContentTwo);
	public static final ComposableLambda composableOutlinedOne = ComposableLambdaKt.composableLambdaInstance(-1566947826, false, ButtonLambda.outlinedButtonContentOne);
	public static final ComposableLambda composableOutlinedTwo = ComposableLambdaKt.composableLambdaInstance(1977408261, false, ButtonLambda.outlinedButtonContentTwo);
	public static final ComposableLambda composableLabelFour = ComposableLambdaKt.composableLambdaInstance(-1308265327, false, TextLambda.textFour);
	public static final ComposableLambda composableLabelFive = ComposableLambdaKt.composableLambdaInstance(1022170504, false, TextLambda.textFive);
	public static final ComposableLambda composableButtonThree = ComposableLambdaKt.composableLambdaInstance(670273412, false, ButtonLambda.buttonContentThree);
	public static final ComposableLambda composableOutlinedFour = ComposableLambdaKt.composableLambdaInstance(663578375, false, ButtonLambda.outlinedButtonContentFour);
	public static final ComposableLambda composableOutlinedFive = ComposableLambdaKt.composableLambdaInstance(-1740539472, false, ButtonLambda.outlinedButtonContentFive);
	public static final ComposableLambda composableOutlinedSix = ComposableLambdaKt.composableLambdaInstance(146805529, false, ButtonLambda.outlinedButtonContentSix);
	public static final ComposableLambda composableOutlinedSeven = ComposableLambdaKt.composableLambdaInstance(1373051320, false, ButtonLambda.outlinedButtonContentSeven);
}
