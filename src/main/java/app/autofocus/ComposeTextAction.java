/*
 * Re-invokes a diagnostics composable that takes text and a callback, when called with a composer
 * and change flags: variant 0 draws ActionPrompt and any other variant draws ListEntryCard. Both
 * pass the stored text and callback. Both ignore the incoming change flags and derive them from
 * the stored flags with the lowest bit set.
 */
package app.autofocus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeTextAction implements Function2 {
   public final int variant;
   public final String text;
   public final Function0 content;
   public final int flags;

   public ComposeTextAction(String text, Function0 content, int flags, int variant) {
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
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            DiagnosticsScreens.ActionPrompt(this.text, this.content, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            DiagnosticsScreens.ListEntryCard(this.text, this.content, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
