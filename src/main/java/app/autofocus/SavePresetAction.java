/*
 * Handles the save dialog on the autofocus screen, with the variant choosing what a confirm press
 * stores. Variant 0 decides which dialog to open, variant 1 saves a lens profile, variant 2 saves
 * a focus preset, and any other variant saves an AF point. Each saving variant reads the typed
 * name from inputState and stores only when its source value exists, then closes the dialog
 * whether or not anything was saved. New presets and points get random UUID ids and are appended
 * as a new list to the store's flow, after which the store is saved.
 */
package app.autofocus;

import com.deesy.nikonautomator.R;

import androidx.lifecycle.ViewModelKt;
import app.steps.AfPoint;
import app.steps.Direction;
import app.steps.FocusPreset;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.data.persistence.AfPointStore;
import app.data.persistence.FocusPresetStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.UUID;

public final class SavePresetAction implements Function0 {
   public final int variant;
   public final AutofocusViewModel viewModel;
   /**
    * Holds a Boolean flag in variant 0 but the typed name as a String in the other variants, so
    * each variant casts it differently.
    */
   public final MutableState inputState;
   public final MutableState showDialog;

   public SavePresetAction(AutofocusViewModel viewModel, MutableState inputState, MutableState showDialog, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.inputState = inputState;
      this.showDialog = showDialog;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            // In LOCKED mode the flag in inputState is raised; in any other mode the dialog opens
            // instead.
            if (this.viewModel.modeFlow.getValue() == FocusState.LOCKED) {
               this.inputState.setValue(Boolean.TRUE);
            } else {
               this.showDialog.setValue(Boolean.TRUE);
            }

            return Unit.INSTANCE;
         case 1: {
            String name = (String)this.inputState.getValue();
            AutofocusViewModel viewModel = this.viewModel;
            Integer throwStepsBoxed = (Integer)viewModel.throwStepsFlow.getValue();
            // Without a measured throw, no profile is saved, but the dialog still closes below.
            if (throwStepsBoxed != null) {
               int throwSteps = throwStepsBoxed;
               Pair range = (Pair)viewModel.rangeFlow.getValue();
               Integer step = (Integer)viewModel.stepFlow.getValue();
               // A missing step defaults to 0 and a missing range leaves both bounds null. The
               // profile and the launched coroutine get the raw name, while the displayed lens
               // name falls back to "Lens" when the name is blank.
               int stepValue = step != null ? step.intValue() : 0;
               Double lowerBound = range != null ? (Double)range.getFirst() : null;
               Double upperBound = range != null ? (Double)range.getSecond() : null;
               String serial = (String)viewModel.queryFlow.getValue();
               viewModel.lensProfileStore.addProfile(name, throwSteps, stepValue, lowerBound, upperBound, serial);
               String lensName = StringsKt.isBlank(name) ? "Lens" : name;
               viewModel.lensNameFlow.setValue(lensName);
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleMessage(viewModel, throwSteps, name));
            }

            this.showDialog.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 2: {
            String name = (String)this.inputState.getValue();
            AutofocusViewModel viewModel = this.viewModel;
            Direction direction = (Direction)viewModel.focusedPointFlow.getValue();
            if (direction != null) {
               // Requires a focused direction. The count and throw steps are clamped to at least
               // 0, and a missing throw counts as 0; for example, a count of -3 with no throw
               // stores 0 and 0.
               int steps = ((Number)viewModel.countFlow.getValue()).intValue();
               Integer throwStepsBoxed = (Integer)viewModel.throwStepsFlow.getValue();
               int throwStepsValue;
               if (throwStepsBoxed != null) {
                  throwStepsValue = throwStepsBoxed;
               } else {
                  throwStepsValue = 0;
               }

               FocusPresetStore store = viewModel.focusPresetStore;
               String id = UUID.randomUUID().toString();
               // Blank names become "Focus preset" in the store, but the status message formats
               // the typed name as entered.
               String presetName = StringsKt.isBlank(name) ? "Focus preset" : name;
               int safeSteps = steps < 0 ? 0 : steps;
               int safeThrowSteps = throwStepsValue < 0 ? 0 : throwStepsValue;
               FocusPreset newPreset = new FocusPreset(id, presetName, direction, safeSteps, safeThrowSteps);
               MutableStateFlow presets = store.presets;
               presets.setValue(CollectionsKt.plus((Collection)presets.getValue(), newPreset));
               store.save();
               String message = viewModel.strings.getLocalizedString(R.string.focus_preset_saved, new Object[]{name});
               viewModel.statusMessageFlow.setValue(message);
            }

            this.showDialog.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         default: {
            String name = (String)this.inputState.getValue();
            AutofocusViewModel viewModel = this.viewModel;
            MutableStateFlow focusPoint = viewModel.focusPointFlow;
            Pair val = (Pair)focusPoint.getValue();
            if (val != null) {
               // Coordinates pass through floatValue before widening, so if the pair holds
               // doubles, 0.1 is stored as 0.10000000149011612.
               double x = ((Number)val.getFirst()).floatValue();
               double y = ((Number)val.getSecond()).floatValue();
               AfPointStore store = viewModel.afPointStore;
               String id = UUID.randomUUID().toString();
               String pointName = StringsKt.isBlank(name) ? "AF point" : name;
               AfPoint point = new AfPoint(id, pointName, x, y);
               MutableStateFlow points = store.points;
               points.setValue(CollectionsKt.plus((Collection)points.getValue(), point));
               store.save();
               String message = viewModel.strings.getLocalizedString(R.string.af_point_saved, new Object[]{name});
               viewModel.statusMessageFlow.setValue(message);
               // After saving, the pending point is cleared and the mode reset to NONE, so this
               // branch stores nothing more until a new point is set.
               focusPoint.setValue((Object)null);
               viewModel.modeFlow.setValue(FocusState.NONE);
            }

            this.showDialog.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
      }
   }
}
