/*
 * Restart lambda that Compose calls to recompose MainScreen (variant 0) or SectionDivider (any
 * other variant), replaying the changed flags saved when it was created.
 */
package app.nav;

import screens.AppScreens;
import R.AppUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {
  public final int changed;
  public final int variant;

  public RecomposeWrapper(int changed, int variant) {
    this.variant = variant;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int variant = this.variant;
    Composer composer = (Composer)composerArg;
    ((Integer)changedArg).intValue();
    switch(variant) {
      case 0: 
        AppScreens.MainScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      default: 
        AppUtils.SectionDivider(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
  }
}
