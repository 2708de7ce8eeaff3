/*
 * Re-invokes one of two autofocus diagnostics composables with a stored view model, content
 * callback and flags, when called with a composer and change flags. The constructor overload that
 * was used fixes the variant. The incoming change flags are ignored; the stored flags, with the
 * lowest bit set, go through updateChangedFlags instead.
 */
package app.autofocus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaAction implements Function2 {
   public final int variant;
   public final Function0 content;
   public final AutofocusViewModel viewModel;
   public final int flags;

   /**
    * The order (content, viewModel, flags) selects variant 1, which draws AutofocusScreen.
    */
   public ComposeLambdaAction(Function0 content, AutofocusViewModel viewModel, int flags) {
      this.variant = 1;
      this.content = content;
      this.viewModel = viewModel;
      this.flags = flags;
   }

   /**
    * The order (viewModel, content, flags) selects variant 0, which draws AutofocusImage, so
    * swapping arguments changes the screen.
    */
   public ComposeLambdaAction(AutofocusViewModel viewModel, Function0 content, int flags) {
      this.variant = 0;
      this.viewModel = viewModel;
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
            DiagnosticsScreens.AutofocusImage(changed, this.content, composer, this.viewModel);
            return Unit.INSTANCE;
         }
         default:
            DiagnosticsScreens.AutofocusScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.content, composer, this.viewModel);
            return Unit.INSTANCE;
      }
   }
}
