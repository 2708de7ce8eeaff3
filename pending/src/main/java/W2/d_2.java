package W2;

import java.util.List;

import Q.U0_2;
import Q.a0_2;
import Q.d0_2;
import V2.k0_2;
import Y2.P_2;
import app.graphics.canvas.J;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import z.g_2;

import app.autofocus.AutofocusViewModel;
import app.autofocus.PhotoSearchViewModel;
import app.tree.StepListContent;
import app.data.model.DownloadFormat;
import app.data.persistence.AppSettingsStore;
import app.feature.state.IndexedListAccessor;
import app.feature.state.ListItemLambda;
import app.routing.NoSelection;
import app.routing.RunCancelled;
import app.routing.RunFailed;
import app.routing.RunFinished;
import app.routing.SelectedItemState;
import app.routing.SelectionState;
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
import app.ui.CameraAction;

// Several small lambdas merged into one class; d selects which body runs.
public final class d_2 implements Function1 {
	public final int d;
	public final Object e;
	public final Object f;

	public d_2(Object first, int kind, Object second) {
		this.d = kind;
		this.e = first;
		this.f = second;
	}

	@Override
	public final Object invoke(Object obj) {
		// Each case casts e, f and the argument to different types. The kind given to the
		// constructor must match the objects passed with it.
		switch (this.d) {
			case 0:
				Throwable th = (Throwable) obj;
				((e_2) this.e).f.removeCallbacks((k0_2) this.f);
				return Unit.INSTANCE;
			case 1:
				Throwable th2 = (Throwable) obj;
				Object obj2 = ((d3.b_2) this.f).e;
				((d3.c_2) this.e).d(obj2);
				return Unit.INSTANCE;
			case 2:
				int intValue = ((Integer) obj).intValue();
				// The index must be a valid position in the template's steps, or the list access
				// throws.
				Step step = (Step) ((Template) this.e).steps.get(intValue);
				Intrinsics.checkNotNullParameter(step, "<this>");
				CameraAction cameraAction;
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
					// Any Step subtype not listed above throws, so a new step kind needs its own
					// branch here.
					if (!(step instanceof CallTemplateStep)) {
						throw new M1.c_2();
					}
					cameraAction = CameraAction.CALL;
				}
				((a0_2) this.f).setValue(cameraAction);
				return Unit.INSTANCE;
			case 3:
				String str = (String) obj;
				Intrinsics.checkNotNullParameter(str, "it");
				((Function1) this.e).invoke(str);
				((a0_2) this.f).setValue(null);
				return Unit.INSTANCE;
			case 4:
				int intValue2 = ((Integer) obj).intValue();
				DownloadFormat downloadFormat = (DownloadFormat) ((D2.a_2) this.f).get(intValue2);
				PhotoSearchViewModel photoSearchViewModel = (PhotoSearchViewModel) this.e;
				Intrinsics.checkNotNullParameter(downloadFormat, "f");
				P_2 stateFlow = photoSearchViewModel.mutableDownloadFormat;
				stateFlow.getClass();
				// The in-memory format is updated first, then persisted.
				stateFlow.j(null, downloadFormat);
				String name = downloadFormat.name();
				AppSettingsStore appSettingsStore = photoSearchViewModel.appSettings;
				appSettingsStore.getClass();
				Intrinsics.checkNotNullParameter(name, "value");
				// The enum constant name is stored under "download_format", so renaming a
				// DownloadFormat constant changes the saved string. apply() writes without
				// blocking.
				appSettingsStore.prefs.edit().putString("download_format", name).apply();
				return Unit.INSTANCE;
			case 5:
				float floatValue = ((Float) obj).floatValue();
				((d0_2) this.f).h(floatValue);
				// The raw float is stored first, then the derived int selects the focus point.
				int i2 = M2.a_2.N(floatValue);
				((AutofocusViewModel) this.e).selectFocusPoint(i2);
				return Unit.INSTANCE;
			case 6:
				J layerScope = (J) obj;
				Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
				d0_2 zoomState = (d0_2) this.e;
				layerScope.d(zoomState.g());
				layerScope.g(zoomState.g());
				U0_2 state = (a0_2) this.f;
				layerScope.q(i0.c_2.e(((i0.c_2) state.getValue()).a));
				layerScope.t(i0.c_2.f(((i0.c_2) state.getValue()).a));
				return Unit.INSTANCE;
			default:
				g_2 lazyListScope = (g_2) obj;
				Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
				List steps = ((Template) this.e).steps;
				int size = steps.size();
				IndexedListAccessor contentType = new IndexedListAccessor(3, steps);
				SelectionState selectionState = (SelectionState) this.f;
				StepListContent stepListContent = new StepListContent(steps, selectionState);
				// Step rows are added first. Result rows, if any, follow below them.
				lazyListScope.a(size, null, contentType, new Y.a_2(-1091073711, stepListContent, true));
				List items;
				if (selectionState instanceof SelectedItemState) {
					items = ((SelectedItemState) selectionState).items;
				} else if (selectionState instanceof RunFinished) {
					items = ((RunFinished) selectionState).items;
				} else if (selectionState instanceof RunCancelled) {
					items = ((RunCancelled) selectionState).items;
				} else if (selectionState instanceof RunFailed) {
					items = ((RunFailed) selectionState).items;
				} else {
					// Any selection state other than the listed kinds and NoSelection throws.
					if (!Intrinsics.areEqual(selectionState, NoSelection.INSTANCE)) {
						throw new M1.c_2();
					}
					items = x2.t_2.d;
				}
				// The result section is added only when there are items, so an empty list adds no
				// rows.
				if (!items.isEmpty()) {
					List list = x2.l_2.n0(50, items);
					int size2 = list.size();
					IndexedListAccessor contentType2 = new IndexedListAccessor(2, list);
					ListItemLambda itemLambda = new ListItemLambda(1, list);
					lazyListScope.a(size2, null, contentType2, new Y.a_2(-632812321, itemLambda, true));
				}
				return Unit.INSTANCE;
		}
	}
}
