package app.autofocus;

import androidx.lifecycle.ViewModelKt;
import app.steps.Direction;
import camera.CameraDevice;
import core.Unit;
import app.coroutine.BuildersKt;
import flow.CameraStateFlow;
import functions.ActionLambda;

import java.util.List;

/**
 * The variant chooses the action. Variants 0 and 6 behave the same, and so do 1 and default.
 */
public final class ViewModelAction implements ActionLambda {
   public final int variant;
   public final AutofocusViewModel viewModel;

   public ViewModelAction(AutofocusViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            CameraStateFlow loading = this.viewModel.loadingFlow;
            loading.updateState((Object)null, Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 1:
            this.viewModel.reportFlow.setValue((Object)null);
            return Unit.INSTANCE;
         case 2:
            this.viewModel.focusOnPoint(Direction.NEAR);
            return Unit.INSTANCE;
         case 3:
            this.viewModel.focusOnPoint(Direction.INFINITY);
            return Unit.INSTANCE;
         case 4: {
            AutofocusViewModel viewModel = this.viewModel;
            CameraDevice camera = (CameraDevice)((CameraStateFlow)viewModel.connectionManager.session.connectedCamera).getValue();
            // Nothing happens without a connected camera.
            if (camera != null) {
               CameraStateFlow running = viewModel.runningFlow;
               // running is set true before the loop is launched. A second call then sees true and
               // does not start a second loop.
               if (!(Boolean)running.getValue()) {
                  running.updateState((Object)null, Boolean.TRUE);
                  // The phase moves to MEASURE before the loop starts.
                  viewModel.stateFlow.updateState((Object)null, AutofocusPhase.MEASURE);
                  viewModel.autoFocusJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CountdownLoop(null, camera, viewModel), 3);
               }
            }

            return Unit.INSTANCE;
         }
         case 5:
            this.viewModel.buildReport();
            return Unit.INSTANCE;
         case 6: {
            CameraStateFlow loading = this.viewModel.loadingFlow;
            loading.updateState((Object)null, Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 7: {
            AutofocusViewModel viewModel = this.viewModel;
            viewModel.reportFlow.setValue((Object)null);
            List results = (List)viewModel.resultStore.results.getValue();
            // With no results, only the report is cleared: no message is shown and no refresh is
            // launched.
            if (!results.isEmpty()) {
               String message = viewModel.strings.getString(2131689911, new Object[0]);
               viewModel.emptyMessageFlow.updateState((Object)null, message);
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CacheRefresher(viewModel, results, null), 3);
            }

            return Unit.INSTANCE;
         }
         default:
            this.viewModel.reportFlow.setValue((Object)null);
            return Unit.INSTANCE;
      }
   }
}
