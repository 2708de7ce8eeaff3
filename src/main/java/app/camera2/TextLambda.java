/*
 * Provides six composable label bodies, each a shared Function2 instance whose fixed index selects
 * in invoke() which localized string it draws. Callers pass the current Composer and the changed
 * flags, and each body either emits one Text or skips its group. The instances hold only their
 * final index, so static wrappers and any number of call sites can reuse them.
 */
package app.camera2;

import com.deesy.nikonautomator.R;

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




/* Holder of Compose text lambdas, the body is selected by index */
public final class TextLambda implements Function2 {
	/**
	 * Six shared instances cover indexes 0 to 5; index 5 has no case of its own and runs the
	 * default branch.
	 */
	public static final TextLambda textOne = new TextLambda(0);
	public static final TextLambda textTwo = new TextLambda(1);
	public static final TextLambda textThree = new TextLambda(2);
	public static final TextLambda textFour = new TextLambda(3);
	public static final TextLambda textFive = new TextLambda(4);
	public static final TextLambda textSix = new TextLambda(5);
	/**
	 * Fixed at construction and read only by the switch in invoke().
	 */
	public final int index;

	/**
	 * Accepts any int; every value outside 0 to 4 draws the default label.
	 */
	public TextLambda(int index) {
		this.index = index;
	}

	/**
	 * composerObj must be a Composer and changed a Number, or the cast throws. Every path returns
	 * Unit.INSTANCE.
	 */
	@Override
	public final Object invoke(Object composerObj, Object changed) {
		switch (this.index) {
			case 0: {
				// With no receiver there is nothing to null-check; an argument of the wrong type
				// fails with ClassCastException at these casts.
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				// Only bits 1 and 2 are tested. flags 2 gives 2 & 3 = 2, which may call skipToGroupEnd() when
				// composer.getSkipping() is true. Flags 3 or 0 always draw the text.
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					// The shared 131070 mask and filler arguments mean that only the string
					// resource differs between the cases.
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.wifi_pass_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					// A skipped group keeps the label emitted on the previous composition.
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				// The mask here is 3, not the 17 used by ButtonLambda, so changed flags built for
				// one class do not carry over to the other.
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.wifi_ssid_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.camera_ip_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 3: {
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.bridge_host_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 4: {
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					// Cases 0 to 4 map in order to the password, SSID, camera IP, bridge host and
					// bridge port label resources.
					ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.bridge_port_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) composerObj;
				int flags = ((Number) changed).intValue();
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					// The default label uses a raw int id rather than an R.string field;
					// stringResource resolves it the same way.
					ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689549, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
