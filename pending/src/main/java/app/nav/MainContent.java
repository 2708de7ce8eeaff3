package app.nav;

import N.W_2;

import Q.U_2;
import Q.V0_2;
import Q.a0_2;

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

/**
 * Variant 0 picks the screen. Any other variant wraps variant 0 in a light or dark color scheme.
 */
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
        Q.p_2 composer = (Q.p_2)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
          composer.Q();
        } else {
          composer.V(-1654897571);
          Object remembered = composer.L();
          // Each remembered object below is built only when the slot read back equals this marker,
          // and is then stored with f0.
          U_2 empty = Q.l_2.a;
          if (remembered == empty) {
            // The stored license is read only when this slot is first filled. Later changes reach
            // the screen through StateSetter variant 0.
            remembered = Q.d_2.L(AppUtils.readStoredLicense(activity), U_2.i);
            composer.f0(remembered);
          }

          a0_2 licenseState = (a0_2)remembered;
          composer.p(false);
          Object[] inputs = new Object[0];
          composer.V(-1654893962);
          Object rememberedInit = composer.L();
          if (rememberedInit == empty) {
            rememberedInit = new LensDtoInitializer(5);
            composer.f0(rememberedInit);
          }

          Function0 init = (Function0)rememberedInit;
          composer.p(false);
          a0_2 acceptedState = (a0_2)StepBase.rememberSaveableValue(inputs, null, init, composer, 3072, 6);
          // No license yet: entry screen; license not accepted yet: license screen; otherwise the main screen.
          if (licenseState.getValue() == null) {
            composer.V(-1654891123);
            composer.V(-1654890163);
            Object rememberedSetter = composer.L();
            if (rememberedSetter == empty) {
              // Variant 0 stores the entered License, so the next composition leaves this branch.
              rememberedSetter = new StateSetter(licenseState, 0);
              composer.f0(rememberedSetter);
            }

            Function1 onLicense = (Function1)rememberedSetter;
            composer.p(false);
            AppScreens.LicenseEntryScreen(onLicense, composer, 6);
            composer.p(false);
          } else if (!(Boolean)acceptedState.getValue()) {
            composer.V(-1654888492);
            License license = (License)licenseState.getValue();
            // Cannot be null here, since the null case took the first branch.
            Intrinsics.checkNotNull(license);
            composer.V(-1654887408);
            boolean changed = composer.f(acceptedState);
            Object rememberedAccept = composer.L();
            // The callback is rebuilt whenever f reports acceptedState as changed, so it never
            // writes to a replaced state.
            if (changed || rememberedAccept == empty) {
              // Variant 0 writes TRUE, which moves the next composition to the main screen.
              rememberedAccept = new StateReset(acceptedState, 0);
              composer.f0(rememberedAccept);
            }

            Function0 onAccept = (Function0)rememberedAccept;
            composer.p(false);
            AppScreens.LicenseScreen(license, onAccept, composer, 0);
            composer.p(false);
          } else {
            composer.V(-1654885850);
            AppScreens.MainScreen(0, composer);
            composer.p(false);
          }
        }

        return unit;
      }
      default: {
        Q.p_2 composer = (Q.p_2)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
          composer.Q();
        } else {
          N.U_2 colorScheme;
          // Night-mode bits: uiMode 33 masks to 32 and gets the dark scheme, while 17 masks to 16
          // and gets the light one.
          if ((((Configuration)composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32) {
            V0_2 local = W_2.a;
            long darkT = P.a_2.t;
            long darkJ = P.a_2.j;
            long darkU = P.a_2.u;
            long darkK = P.a_2.k;
            long darkE = P.a_2.e;
            long darkW = P.a_2.w;
            long darkL = P.a_2.l;
            long darkX = P.a_2.x;
            long darkM = P.a_2.m;
            long darkUpperH = P.a_2.H;
            long darkP = P.a_2.p;
            long darkUpperI = P.a_2.I;
            long darkQ = P.a_2.q;
            long darkA = P.a_2.a;
            long darkG = P.a_2.g;
            long darkY = P.a_2.y;
            long darkN = P.a_2.n;
            long darkUpperG = P.a_2.G;
            long darkO = P.a_2.o;
            long darkF = P.a_2.f;
            long darkD = P.a_2.d;
            long darkB = P.a_2.b;
            long darkH = P.a_2.h;
            long darkC = P.a_2.c;
            long darkI = P.a_2.i;
            long darkR = P.a_2.r;
            long darkS = P.a_2.s;
            long darkV = P.a_2.v;
            long darkZ = P.a_2.z;
            long darkUpperA = P.a_2.A;
            long darkUpperB = P.a_2.B;
            long darkUpperC = P.a_2.C;
            long darkUpperD = P.a_2.D;
            long darkUpperE = P.a_2.E;
            long darkUpperF = P.a_2.F;
            colorScheme = new N.U_2(darkT, darkJ, darkU, darkK, darkE, darkW, darkL, darkX, darkM, darkUpperH, darkP, darkUpperI, darkQ, darkA, darkG, darkY, darkN, darkUpperG, darkO, darkT, darkF, darkD, darkB, darkH, darkC, darkI, darkR, darkS, darkV, darkZ, darkUpperF, darkUpperA, darkUpperB, darkUpperC, darkUpperD, darkUpperE);
          } else {
            colorScheme = W_2.e();
          }

          // The theme wraps variant 0, so every screen chosen there shares this scheme.
          N.V0_2.a(colorScheme, null, null, Y.f_2.b(-194168136, new MainContent(activity, 0), composer), composer, 3072);
        }

        return unit;
      }
    }
  }
}
