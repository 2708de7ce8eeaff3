/*
 * Zero-argument callback that writes a fixed value into one MutableState, chosen by variant. The
 * value is true, false, null, a toggle of the current value, or one set through
 * StepBase.updateState. MainContent uses variant 0 to mark the license as accepted. Variants with
 * the same write behave alike, but changing one case affects every caller built with that number.
 */
package app.nav;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import R.StepBase;

public final class StateReset implements Function0 {
  public final MutableState state;
  public final int variant;

  public StateReset(MutableState state, int variant) {
    this.variant = variant;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch(variant) {
      case 0: 
        Boolean flag = Boolean.TRUE;
        this.state.setValue(flag);
        return Unit.INSTANCE;
      case 1: 
        // Toggle: the current value must be a non-null Boolean or unboxing throws. False becomes
        // true and true becomes false.
        flag = (Boolean)this.state.getValue();
        this.state.setValue(flag ^ true);
        return Unit.INSTANCE;
      case 2: 
        flag = Boolean.TRUE;
        this.state.setValue(flag);
        return Unit.INSTANCE;
      case 3: 
        flag = Boolean.FALSE;
        this.state.setValue(flag);
        return Unit.INSTANCE;
      case 4: 
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 5: 
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 6: 
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 7: 
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 8: 
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 9: 
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 10: 
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 11: 
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 12: 
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 13: 
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 14: 
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 15: 
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 16: 
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 17: 
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 18: 
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 19: 
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 20: 
        this.state.setValue(null);
        return Unit.INSTANCE;
      case 21: 
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 22: 
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 23: 
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 24: 
        flag = Boolean.TRUE;
        this.state.setValue(flag);
        return Unit.INSTANCE;
      case 25: 
        flag = Boolean.FALSE;
        this.state.setValue(flag);
        return Unit.INSTANCE;
      case 26: 
        flag = Boolean.TRUE;
        this.state.setValue(flag);
        return Unit.INSTANCE;
      case 27: 
        // Variants 27 and 28 pass true or false to StepBase.updateState instead of writing the
        // state directly. What ends up in the state depends on that helper.
        StepBase.updateState(this.state, true);
        return Unit.INSTANCE;
      case 28: 
        StepBase.updateState(this.state, false);
        return Unit.INSTANCE;
      default: 
        // Variant 29 and any unlisted number, including negatives, write false.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
  }
}
