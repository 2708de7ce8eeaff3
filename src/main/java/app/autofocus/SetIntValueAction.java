/*
 * Writes a fixed int, boxed as an Integer, into a Compose MutableState when invoked; both branches
 * do the same write, so the variant does not change the outcome.
 */
package app.autofocus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SetIntValueAction implements Function0 {
   public final int variant;
   public final int value;
   public final MutableState state;

   public SetIntValueAction(int value, MutableState state, int variant) {
      this.variant = variant;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.state.setValue(this.value);
            return Unit.INSTANCE;
         default:
            this.state.setValue(this.value);
            return Unit.INSTANCE;
      }
   }
}
