/*
 * Builds the app's root composition in two layers selected by variant. Variant 1 picks a dark or
 * light color scheme from the current configuration and wraps variant 0 in MaterialTheme. Variant
 * 0 remembers the stored license and an acceptance flag, and from those two values shows the
 * license entry screen, the license screen or the main screen. The callbacks it hands down write
 * back into that same state, so each step moves the next composition one screen forward.
 */
package app.nav;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import screens.AppScreens;
import R.AppUtils;
import R.StepBase;

import app.dto.LensDtoInitializer;
import app.log.License;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.deesy.nikonautomator.ui.MainActivity;

public final class MainContent implements Function2 {
  public final int variant;
  public final MainActivity activity;

  public MainContent(MainActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Unit unit = Unit.INSTANCE;
    MainActivity activity = this.activity;
    switch(this.variant) {
      case 0: {
        Composer composer = (Composer)composerArg;
        // When the changed mask reports no change and the composer allows skipping, the previous
        // output is reused.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          composer.startReplaceGroup(-1654897571);
          Object remembered = composer.rememberedValue();
          Object empty = Composer.Companion.getEmpty();
          // The empty sentinel marks the first composition. The stored license is therefore read
          // only once, and later recompositions reuse the same state object.
          if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(AppUtils.readStoredLicense(activity), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
          }

          MutableState licenseState = (MutableState)remembered;
          composer.endReplaceGroup();
          Object[] inputs = new Object[0];
          composer.startReplaceGroup(-1654893962);
          Object rememberedInit = composer.rememberedValue();
          if (rememberedInit == empty) {
            // The initializer is remembered so the same function object is passed on every
            // composition.
            rememberedInit = new LensDtoInitializer(5);
            composer.updateRememberedValue(rememberedInit);
          }

          Function0 init = (Function0)rememberedInit;
          composer.endReplaceGroup();
          // The result is read as a Boolean below, so the initializer has to produce one.
          MutableState acceptedState = (MutableState)StepBase.rememberSaveableValue(inputs, null, init, composer, 3072, 6);
          // No license yet: entry screen; license not accepted yet: license screen; otherwise the main screen.
          if (licenseState.getValue() == null) {
            composer.startReplaceGroup(-1654891123);
            composer.startReplaceGroup(-1654890163);
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == empty) {
              // StateSetter variant 0 stores the entered License, which switches the next
              // composition to the license screen.
              rememberedSetter = new StateSetter(licenseState, 0);
              composer.updateRememberedValue(rememberedSetter);
            }

            Function1 onLicense = (Function1)rememberedSetter;
            composer.endReplaceGroup();
            AppScreens.LicenseEntryScreen(onLicense, composer, 6);
            composer.endReplaceGroup();
          } else if (!(Boolean)acceptedState.getValue()) {
            composer.startReplaceGroup(-1654888492);
            License license = (License)licenseState.getValue();
            Intrinsics.checkNotNull(license);
            composer.startReplaceGroup(-1654887408);
            boolean changed = composer.changed(acceptedState);
            Object rememberedAccept = composer.rememberedValue();
            // The callback is rebuilt whenever the acceptedState object changes, so it writes to
            // the current state. StateReset variant 0 sets it to true, which switches the next
            // composition to the main screen.
            if (changed || rememberedAccept == empty) {
              rememberedAccept = new StateReset(acceptedState, 0);
              composer.updateRememberedValue(rememberedAccept);
            }

            Function0 onAccept = (Function0)rememberedAccept;
            composer.endReplaceGroup();
            AppScreens.LicenseScreen(license, onAccept, composer, 0);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-1654885850);
            AppScreens.MainScreen(composer, 0);
            composer.endReplaceGroup();
          }
        }

        return unit;
      }
      default: {
        Composer composer = (Composer)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          ColorScheme colorScheme;
          // uiMode masked with 48 (UI_MODE_NIGHT_MASK) equal to 32 (UI_MODE_NIGHT_YES) means night
          // mode is on. Any other value, including undefined, gets the light scheme.
          if ((((Configuration)composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32) {
            colorScheme = ColorSchemes.darkScheme();
          } else {
            colorScheme = ColorSchemes.lightScheme();
          }

          // The inner content is a remembered composable lambda running this class with variant 0,
          // so both layers use the same activity.
          MaterialThemeKt.MaterialTheme(colorScheme, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-194168136, true, new MainContent(activity, 0), composer, 54), composer, 3072, 6);
        }

        return unit;
      }
    }
  }
}
