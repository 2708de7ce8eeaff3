package app.autofocus;

import core.Unit;
import functions.ActionLambda;
import functions.Function2;
import runtime.ComposeHelpers;
import runtime.Composer;

/**
 * Variant 0 draws StatusLine and any other variant draws StatusRow. Both ignore changedArg.
 */
public final class ComposeTextAction implements Function2 {
   public final int variant;
   public final String text;
   public final ActionLambda content;
   public final int flags;

   public ComposeTextAction(String text, ActionLambda content, int flags, int variant) {
      this.variant = variant;
      this.text = text;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      switch (variant) {
         case 0: {
            // The captured flags, with bit 0 set, replace the incoming changed value.
            int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
            DiagnosticsScreens.StatusLine(this.text, this.content, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
            DiagnosticsScreens.StatusRow(this.text, this.content, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
