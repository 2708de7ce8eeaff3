package app.autofocus;

import core.Unit;
import functions.ActionLambda;
import functions.Function2;
import runtime.ComposeHelpers;
import runtime.Composer;

public final class ComposeLambdaAction implements Function2 {
   public final int variant;
   public final ActionLambda content;
   public final AutofocusViewModel viewModel;
   public final int flags;

   /**
    * Which constructor is used sets the variant. Content first gives 1 (ActionsSection); view
    * model first gives 0 (ControlsSection).
    */
   public ComposeLambdaAction(ActionLambda content, AutofocusViewModel viewModel, int flags) {
      this.variant = 1;
      this.content = content;
      this.viewModel = viewModel;
      this.flags = flags;
   }

   public ComposeLambdaAction(AutofocusViewModel viewModel, ActionLambda content, int flags) {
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
            // changedArg is ignored. The captured flags, with bit 0 set, are passed on.
            int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
            DiagnosticsScreens.ControlsSection(changed, this.content, composer, this.viewModel);
            return Unit.INSTANCE;
         }
         default:
            DiagnosticsScreens.ActionsSection(ComposeHelpers.updateChangedFlags(this.flags | 1), this.content, composer, this.viewModel);
            return Unit.INSTANCE;
      }
   }
}
