package app.nav;

import N.s3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import y.V_2;

public final class TextButtonContent implements Function3 {
  public static final TextButtonContent instance = new TextButtonContent();

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    // The casts throw ClassCastException on wrong argument types, and a null scope fails the check
    // below.
    V_2 buttonScope = (V_2)scopeArg;
    Q.p_2 composer = (Q.p_2)composerArg;
    int changed = ((Number)changedArg).intValue();
    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
    // Only bits 1 and 16 of changed matter. 16 or 18 give 16 and may take the first branch; 17
    // never does.
    if ((changed & 17) == 16 && composer.C()) {
      composer.Q();
    } else {
      s3.b(M2.a_2.R(2131690046, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    return Unit.INSTANCE;
  }
}
