package app.nav;

import N.s3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
  public static final PlaceholderContent instance = new PlaceholderContent();

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Q.p_2 composer = (Q.p_2)composerArg;
    // Only the low two bits count. changed 2 or 6 gives 2 and may take the first branch; 3 never
    // does.
    if ((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
      composer.Q();
    } else {
      s3.b(M2.a_2.R(2131690048, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    return Unit.INSTANCE;
  }
}
