/*
 * Carries out one of six button actions, chosen by mode: building a FocusStep or a RetryStep for a
 * callback, saving a license token, switching the app language, starting a loading coroutine, or
 * launching a template rename. Composable content such as ActionContent and SettingsContent
 * creates a runner, remembers it and passes it to a button as its click action. The work therefore
 * happens only when invoke is called, and the MutableState fields are read at that moment. This is
 * why the latest selection or text is used even when the runner was built earlier.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import app.data.persistence.AppSettingsStore;
import app.log.DispatchingFunction;
import app.log.LicenseError;
import app.log.LicenseStatusException;
import app.loading.LoadingStateUpdater;
import app.steps.Direction;
import app.steps.FocusStep;
import app.steps.RetryStep;
import app.settings.RenameTemplateAction;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.settings.SettingsViewModel;
import R.AppUtils;

/**
 * One Function0 that carries six different actions. Each constructor fixes mode and decides what
 * primary, secondary, tertiary and state hold, so the casts in a() are only valid for the
 * constructor that set that mode.
 */
public final class ActionRunner implements Function0 {

    // Selects which action a() performs.
    public final int mode;
    /**
     * Holds a callback, a language string or a coroutine scope, depending on mode.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * State read at run time. It holds an Int, a String or a Boolean, depending on mode.
     */
    public final MutableState state;

    public ActionRunner(
            Function1 locationCallback,
            FocusStep step,
            List valuesState,
            Integer currentIndex,
            MutableState selectedState) {
        // Mode 0: secondary is the direction list, tertiary the stop count and state the selected
        // position.
        this.mode = 0;
        this.primary = locationCallback;
        this.secondary = valuesState;
        this.tertiary = currentIndex;
        this.state = selectedState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // For example, a state of 2 picks element 2 of the list. A position outside the
                // list throws from get.
                int index = ((Number) state.getValue()).intValue();
                Direction direction = (Direction) ((List) secondary).get(index);
                Integer num = (Integer) tertiary;
                // A null count throws here, before the callback is reached.
                Intrinsics.checkNotNull(num);
                int stop = num.intValue();

                Intrinsics.checkNotNullParameter(direction, "direction");
                FocusStep step = new FocusStep(direction, stop);

                Function1 locationCallback = (Function1) primary;
                locationCallback.invoke(step);

                return Unit.INSTANCE;
            }
            case 1: {
                Integer bracketCount = (Integer) tertiary;
                Intrinsics.checkNotNull(bracketCount);
                int bracketCount1 = bracketCount.intValue();
                // The retry state holds a zero-based count, so a value of 0 becomes 1 in the
                // RetryStep.
                Integer valueState1 = ((Number) state.getValue()).intValue() + 1;
                boolean isStacked = ((Boolean) ((MutableState) secondary).getValue()).booleanValue();
                // The third RetryStep argument is always null for this action.
                RetryStep step = new RetryStep(bracketCount1, valueState1, null, isStacked);
                Function1 function1 = (Function1) primary;
                function1.invoke(step);
                return Unit.INSTANCE;
            }
            case 2: {
                String token = (String) state.getValue();
                Context context = (Context) secondary;
                // The return value is either the saved value or a Result.Failure wrapper, and the
                // instanceof checks below tell the two apart.
                Object result = AppUtils.saveLicenseToken(context, token);
                Function1 onResult = (Function1) primary;
                // The callback gets the result only when it is not a failure. The failure check
                // below still runs either way.
                if (!(result instanceof Result.Failure)) {
                    onResult.invoke(result);
                }
                Throwable throwable = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (throwable != null) {
                    LicenseStatusException exception = null;
                    if (throwable instanceof LicenseStatusException) {
                        exception = (LicenseStatusException) throwable;
                    }
                    // Any other throwable, and a LicenseStatusException with no error, is reported
                    // as MALFORMED, so after a failure the error state always gets a non-null
                    // value.
                    LicenseError errorType = exception == null ? null : exception.error;
                    if (errorType == null) {
                        errorType = LicenseError.MALFORMED;
                    }
                    ((MutableState) tertiary).setValue(errorType);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String currentLanguage = (String) state.getValue();
                String newLanguage = (String) primary;
                // Nothing is written when the chosen language already matches the state, so
                // picking the current language has no effect.
                if (!Intrinsics.areEqual(currentLanguage, newLanguage)) {
                    String languageCode = newLanguage;
                    AppSettingsStore store = (AppSettingsStore) secondary;
                    store.getClass();
                    Intrinsics.checkNotNullParameter(languageCode, "value");
                    android.content.SharedPreferences prefs = store.prefs;
                    // apply does not wait for the disk write, so the state update and the recreate
                    // follow at once.
                    prefs.edit().putString("app_language", languageCode).apply();
                    this.state.setValue(languageCode);
                    Context context = (Context) tertiary;
                    Activity activity = null;
                    // A Context that is not an Activity leaves the screen as it is; only the
                    // preference and the state change.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        activity.recreate();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean value = Boolean.TRUE;
                MutableState mutableState = this.state;
                // The flags are set before launch, so the composition sees the updating state even
                // before the coroutine starts.
                mutableState.setValue(value);
                MutableState mutableState2 = (MutableState) this.secondary;
                mutableState2.setValue(null);
                MutableState mutableState3 = (MutableState) this.tertiary;
                LoadingStateUpdater loadingStateUpdater = new LoadingStateUpdater(mutableState, mutableState2, mutableState3);
                // The coroutine runs in the caller's scope, so it is cancelled together with that
                // scope.
                BuildersKt.launch((CoroutineScope) primary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadingStateUpdater);
                return Unit.INSTANCE;
            }
            default: {
                // Editing ends before the rename starts, and the name is read from the name state
                // at that moment.
                this.state.setValue(Boolean.FALSE);
                String name = (String) ((MutableState) tertiary).getValue();
                Function1 callback = (Function1) primary;
                DispatchingFunction dispatcher = new DispatchingFunction(10, callback);
                SettingsViewModel viewModel = (SettingsViewModel) secondary;
                // A null name throws here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(name, "name");
                // The rename runs in the view model's viewModelScope, so it is tied to the view
                // model's lifetime and not to this runner's.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameTemplateAction(viewModel, name, dispatcher));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 1: count goes to tertiary, the retry count state to state and the stacking flag state
     * to secondary. The argument order differs from the field order.
     */
    public ActionRunner(
            Function1 onDone,
            Integer count,
            MutableState retryCountState,
            MutableState bracketStackingState) {
        this.mode = 1;
        this.primary = onDone;
        this.tertiary = count;
        this.state = retryCountState;
        this.secondary = bracketStackingState;
    }

    /**
     * Mode 2: state holds the token text, and tertiary is the state that receives a LicenseError.
     */
    public ActionRunner(Context context, Function1 licenseCallback, MutableState onStates, MutableState errorState) {
        this.mode = 2;
        this.secondary = context;
        this.primary = licenseCallback;
        this.state = onStates;
        this.tertiary = errorState;
    }

    /**
     * Mode 3: primary is the language to apply, which is compared with the value in languageState.
     */
    public ActionRunner(
            String currentLanguage,
            AppSettingsStore settingsStore,
            Context context,
            MutableState languageState) {
        this.mode = 3;
        this.primary = currentLanguage;
        this.secondary = settingsStore;
        this.tertiary = context;
        this.state = languageState;
    }

    /**
     * Mode 4: state is the updating flag, secondary the error and tertiary the selected lens
     * state, in the order LoadingStateUpdater takes them.
     */
    public ActionRunner(
            CoroutineScope callbacks,
            MutableState isUpdatingState,
            MutableState errorState,
            MutableState selectedLensState) {
        this.mode = 4;
        this.primary = callbacks;
        this.state = isUpdatingState;
        this.secondary = errorState;
        this.tertiary = selectedLensState;
    }

    /**
     * Mode 5: state is the editing flag and tertiary is the state that holds the new name.
     */
    public ActionRunner(
            SettingsViewModel viewModel,
            MutableState isEditing,
            MutableState nameState,
            Function1 callback) {
        this.mode = 5;
        this.secondary = viewModel;
        this.state = isEditing;
        this.tertiary = nameState;
        this.primary = callback;
    }

}
