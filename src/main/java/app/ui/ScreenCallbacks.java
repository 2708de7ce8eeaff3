/*
 * Implements several one-argument UI callbacks in one Function1: kind picks the body, and first
 * and second hold the objects that body works on. Kind 2 maps the template step at an index to a
 * CameraAction and stores it in a state, and kind 3 passes a string to a callback and then clears
 * a state. Kind 4 saves a chosen DownloadFormat to both a view model flow and preferences, kind 5
 * updates a float state and selects a focus point, and kind 6 applies zoom and pan to a graphics
 * layer. Any other kind fills a LazyColumn with the template's steps and up to 50 selection items,
 * and every call returns Unit.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.autofocus.AutofocusViewModel;
import app.autofocus.PhotoSearchViewModel;
import app.data.model.DownloadFormat;
import app.data.persistence.AppSettingsStore;
import app.steps.AfPointStep;
import app.steps.CallTemplateStep;
import app.steps.FocusPresetStep;
import app.steps.FocusStep;
import app.steps.LabelStep;
import app.steps.Leg;
import app.steps.PauseStep;
import app.steps.RetryStep;
import app.steps.SpeechStep;
import app.steps.Step;
import app.steps.Template;
import app.autofocus.ComposeAdapters;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.feature.state.IndexedListAccessor;
import app.routing.RunCancelled;
import app.routing.RunFailed;
import app.routing.RunFinished;
import app.routing.RunIdle;
import app.routing.SelectedItemState;
import app.routing.SelectionState;
import app.tree.StepListContent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import state.IndexedListItemContent;

// Several small lambdas merged into one class; kind selects which body runs.
public final class ScreenCallbacks implements Function1 {
	/**
	 * Picks the branch in invoke: 0 to 6 each have a case, and any other value runs the
	 * list-building default.
	 */
	public final int kind;
	/**
	 * First captured object, whose type depends on kind: a Template for kind 2 and the default, or
	 * a PhotoSearchViewModel for kind 4.
	 */
	public final Object first;
	/**
	 * Second captured object: a MutableState for kinds 2, 3 and 6, the DownloadFormat entries for
	 * kind 4, or a SelectionState for the default.
	 */
	public final Object second;

	public ScreenCallbacks(Object first, int kind, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object obj) {
		// Each case casts first, second and the argument to different types. The kind given to the
		// constructor must match the objects passed with it.
		switch (this.kind) {
			case 0:
			case 1:
				// Kinds 0 and 1 (library cancel handlers over classes not in the tree) wait in
				// pending/src/main/java/app/ui/ScreenCallbacksRest.java.
				return Unit.INSTANCE;
			case 2:
				// The argument is an index into the template's steps, and an index out of range
				// throws from List.get.
				int intValue = ((Integer) obj).intValue();
				Step step = (Step) ((Template) this.first).steps.get(intValue);
				Intrinsics.checkNotNullParameter(step, "<this>");
				CameraAction cameraAction;
				// Each Step subtype maps to one CameraAction; for example, a PauseStep at the
				// given index stores PAUSE.
				if (step instanceof Leg) {
					cameraAction = CameraAction.SHOOT;
				} else if (step instanceof PauseStep) {
					cameraAction = CameraAction.PAUSE;
				} else if (step instanceof SpeechStep) {
					cameraAction = CameraAction.SPEECH;
				} else if (step instanceof RetryStep) {
					cameraAction = CameraAction.REPEAT;
				} else if (step instanceof LabelStep) {
					cameraAction = CameraAction.LABEL;
				} else if (step instanceof AfPointStep) {
					cameraAction = CameraAction.AF_POINT;
				} else if (step instanceof FocusStep) {
					cameraAction = CameraAction.FOCUS;
				} else if (step instanceof FocusPresetStep) {
					cameraAction = CameraAction.FOCUS_PRESET;
				} else {
					if (!(step instanceof CallTemplateStep)) {
						// A Step of any type not listed is rejected here rather than leaving
						// cameraAction unset.
						throw new kotlin.NoWhenBranchMatchedException();
					}
					cameraAction = CameraAction.CALL;
				}
				((MutableState) this.second).setValue(cameraAction);
				return Unit.INSTANCE;
			case 3:
				String str = (String) obj;
				// The callback runs before the state is cleared, so during the call the state
				// still holds its old value.
				Intrinsics.checkNotNullParameter(str, "it");
				((Function1) this.first).invoke(str);
				((MutableState) this.second).setValue(null);
				return Unit.INSTANCE;
			case 4:
				int intValue2 = ((Integer) obj).intValue();
				// The argument is a position in the DownloadFormat entries; for example, 1 picks
				// the second declared format.
				DownloadFormat downloadFormat = (DownloadFormat) ((kotlin.enums.EnumEntries) this.second).get(intValue2);
				PhotoSearchViewModel photoSearchViewModel = (PhotoSearchViewModel) this.first;
				Intrinsics.checkNotNullParameter(downloadFormat, "f");
				MutableStateFlow stateFlow = photoSearchViewModel.mutableDownloadFormat;
				stateFlow.getClass();
				// Updating the flow publishes the new format to its collectors, separately from
				// the stored preference.
				stateFlow.setValue(downloadFormat);
				// The enum name is what gets saved, so renaming a DownloadFormat constant changes
				// the stored string.
				String name = downloadFormat.name();
				AppSettingsStore appSettingsStore = photoSearchViewModel.appSettings;
				appSettingsStore.getClass();
				Intrinsics.checkNotNullParameter(name, "value");
				// apply() writes the preference asynchronously and does not report a failure to
				// the caller.
				appSettingsStore.prefs.edit().putString("download_format", name).apply();
				return Unit.INSTANCE;
			case 5:
				// The float state keeps the exact value, while the view model gets it rounded.
				float floatValue = ((Float) obj).floatValue();
				((MutableFloatState) this.second).setFloatValue(floatValue);
				// roundToInt rounds half up, so 2.5 gives 3 and 2.4 gives 2; a NaN value throws
				// here.
				int i2 = kotlin.math.MathKt.roundToInt(floatValue);
				((AutofocusViewModel) this.first).selectFocusPoint(i2);
				return Unit.INSTANCE;
			case 6:
				GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
				Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
				MutableFloatState zoomState = (MutableFloatState) this.first;
				// The same zoom value scales both axes, so the layer keeps its aspect ratio.
				layerScope.setScaleX(zoomState.getFloatValue());
				layerScope.setScaleY(zoomState.getFloatValue());
				State state = (MutableState) this.second;
				// The value in second is unboxed through ComposeAdapters and split into x and y
				// for the translation.
				layerScope.setTranslationX(app.autofocus.ComposeAdapters.offsetX(app.autofocus.ComposeAdapters.unboxOffset(state.getValue())));
				layerScope.setTranslationY(app.autofocus.ComposeAdapters.offsetY(app.autofocus.ComposeAdapters.unboxOffset(state.getValue())));
				return Unit.INSTANCE;
			default:
				LazyListScope lazyListScope = (LazyListScope) obj;
				Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
				List steps = ((Template) this.first).steps;
				int size = steps.size();
				IndexedListAccessor contentType = new IndexedListAccessor(3, steps);
				SelectionState selectionState = (SelectionState) this.second;
				StepListContent stepListContent = new StepListContent(steps, selectionState);
				// Adds one row per step with no keys, each drawn by StepListContent with the
				// current selection state.
				lazyListScope.items(size, null, contentType, ComposeAdapters.lambda(ComposableLambdaKt.composableLambdaInstance(-1091073711, true, stepListContent)));
				List items;
				// Each SelectionState type that carries items supplies them, RunIdle gives an
				// empty list, and any other type throws.
				if (selectionState instanceof SelectedItemState) {
					items = ((SelectedItemState) selectionState).items;
				} else if (selectionState instanceof RunFinished) {
					items = ((RunFinished) selectionState).items;
				} else if (selectionState instanceof RunCancelled) {
					items = ((RunCancelled) selectionState).items;
				} else if (selectionState instanceof RunFailed) {
					items = ((RunFailed) selectionState).items;
				} else {
					if (!Intrinsics.areEqual(selectionState, RunIdle.INSTANCE)) {
						throw new NoWhenBranchMatchedException();
					}
					items = CollectionsKt.emptyList();
				}
				// The second section is added only when there are items, and it shows at most the
				// first 50; for example, 120 items give 50 rows.
				if (!items.isEmpty()) {
					List list = CollectionsKt.take(items, 50);
					int size2 = list.size();
					IndexedListAccessor contentType2 = new IndexedListAccessor(2, list);
					IndexedListItemContent itemLambda = new IndexedListItemContent(1, list);
					lazyListScope.items(size2, null, contentType2, ComposeAdapters.lambda(ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemLambda)));
				}
				return Unit.INSTANCE;
		}
	}
}
