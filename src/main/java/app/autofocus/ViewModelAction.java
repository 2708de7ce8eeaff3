/*
 * Dispatches one of several autofocus view model commands, chosen by an integer variant, and each
 * returns Unit. Variants 0 and 6 hide the result, while 1 and any unlisted variant clear the
 * report. Variants 2 and 3 focus toward near or infinity, and 5 builds the report. Variant 4
 * starts a measurement run, and 7 clears the report and sends the collected stats.
 */
package app.autofocus;

import com.deesy.nikonautomator.R;

import androidx.lifecycle.ViewModelKt;
import app.steps.Direction;
import app.device.CameraDevice;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ViewModelAction implements Function0 {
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
            MutableStateFlow loading = this.viewModel.resultShownFlow;
            loading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 1:
            this.viewModel.reportFlow.setValue(null);
            return Unit.INSTANCE;
         case 2:
            this.viewModel.focusOnPoint(Direction.NEAR);
            return Unit.INSTANCE;
         case 3:
            this.viewModel.focusOnPoint(Direction.INFINITY);
            return Unit.INSTANCE;
         case 4: {
            AutofocusViewModel viewModel = this.viewModel;
            CameraDevice camera = (CameraDevice)viewModel.connectionManager.getSession().getValue();
            if (camera != null) {
               MutableStateFlow running = viewModel.runningFlow;
               // Starts only with a connected camera session and no run in progress. runningFlow
               // is set before the coroutine launches, so a repeated press sees true and does
               // nothing, and the job is kept in autoFocusJob.
               if (!(Boolean)running.getValue()) {
                  running.setValue(Boolean.TRUE);
                  viewModel.stateFlow.setValue(AutofocusPhase.MEASURE);
                  viewModel.autoFocusJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountdownLoop(camera, viewModel));
               }
            }

            return Unit.INSTANCE;
         }
         case 5:
            this.viewModel.buildReport();
            return Unit.INSTANCE;
         case 6: {
            MutableStateFlow loading = this.viewModel.resultShownFlow;
            loading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 7: {
            AutofocusViewModel viewModel = this.viewModel;
            viewModel.reportFlow.setValue(null);
            List results = (List)viewModel.statsStore.statsState.getValue();
            // With no stored results nothing more happens; otherwise the sending message is shown
            // and the refresher gets the list read here.
            if (!results.isEmpty()) {
               String message = viewModel.strings.getLocalizedString(R.string.sending_stats, new Object[0]);
               viewModel.statsMessageFlow.setValue(message);
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheRefresher(viewModel, results));
            }

            return Unit.INSTANCE;
         }
         default:
            this.viewModel.reportFlow.setValue(null);
            return Unit.INSTANCE;
      }
   }
}
