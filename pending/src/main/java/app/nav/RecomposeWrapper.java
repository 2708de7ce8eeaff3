package app.nav;

import screens.AppScreens;
import R.AppUtils;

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
    Q.p_2 composer = (Q.p_2)composerArg;
    ((Integer)changedArg).intValue();
    switch(variant) {
      case 0: 
        // Bit 1 is forced on before W, so changed 6 becomes 7 and 7 stays 7.
        AppScreens.MainScreen(Q.d_2.W(this.changed | 1), composer);
        return Unit.INSTANCE;
      default: 
        AppUtils.SectionDivider(Q.d_2.W(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
  }
}
