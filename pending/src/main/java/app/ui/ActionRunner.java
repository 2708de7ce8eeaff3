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
import app.settings.SettingsViewModel;
import R.AppUtils;

/**
 * One J2.a_2 that carries six different actions. Each constructor fixes mode and decides what
 * primary, secondary, tertiary and state hold, so the casts in a() are only valid for the
 * constructor that set that mode.
 */
public final class ActionRunner implements J2.a_2 {

    // Selects which action a() performs.
    public final int mode;
    /**
     * These three slots have no fixed meaning. Their type depends on mode; see the constructor
     * that sets each one.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Q.a0_2 state;

    public ActionRunner(
            J2.c_2 locationCallback,
            FocusStep step,
            D2.a_2 valuesState,
            Integer currentIndex,
            Q.a0_2 selectedState) {
        this.mode = 0;
        this.primary = locationCallback;
        this.secondary = valuesState;
        this.tertiary = currentIndex;
        this.state = selectedState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                // The direction is looked up from the selected index when the action runs, not
                // when it is built, so a later change to the selection is used without rebuilding
                // the runner.
                int index = ((Number) state.getValue()).intValue();
                Direction direction = (Direction) ((D2.a_2) secondary).get(index);
                Integer num = (Integer) tertiary;
                K2.j_2.c(num);
                int stop = num.intValue();

                K2.j_2.f(direction, "direction");
                FocusStep step = new FocusStep(direction, stop);

                J2.c_2 locationCallback = (J2.c_2) primary;
                locationCallback.g(step);

                return w2.y_2.a;
            }
            case 1: {
                Integer bracketCount = (Integer) tertiary;
                K2.j_2.c(bracketCount);
                int bracketCount1 = bracketCount.intValue();
                // The step receives the stored count plus one; for example, a stored 2 is passed
                // as 3.
                Integer valueState1 = ((Number) state.getValue()).intValue() + 1;
                boolean isStacked = ((Boolean) ((Q.a0_2) secondary).getValue()).booleanValue();
                RetryStep step = new RetryStep(bracketCount1, valueState1, null, isStacked);
                J2.c_2 function1 = (J2.c_2) primary;
                function1.g(step);
                return w2.y_2.a;
            }
            case 2: {
                String token = (String) state.getValue();
                Context context = (Context) secondary;
                Object result = AppUtils.saveLicenseToken(context, token);
                J2.c_2 onResult = (J2.c_2) primary;
                // The callback gets the result only when it is not a w2.k_2. The failure check
                // below still runs either way.
                if (!(result instanceof w2.k_2)) {
                    onResult.g(result);
                }
                Throwable throwable = w2.l_2.a(result);
                if (throwable != null) {
                    LicenseStatusException exception = null;
                    if (throwable instanceof LicenseStatusException) {
                        exception = (LicenseStatusException) throwable;
                    }
                    // Any failure that is not a LicenseStatusException, or one that carries no
                    // error, is stored as MALFORMED.
                    LicenseError errorType = exception == null ? null : exception.error;
                    if (errorType == null) {
                        errorType = LicenseError.MALFORMED;
                    }
                    ((Q.a0_2) tertiary).setValue(errorType);
                }
                return w2.y_2.a;
            }
            case 3: {
                String currentLanguage = (String) state.getValue();
                String newLanguage = (String) primary;
                // When the language is unchanged, nothing is written, the state is not set and no
                // activity is recreated.
                if (!K2.j_2.a(currentLanguage, newLanguage)) {
                    String languageCode = newLanguage;
                    AppSettingsStore store = (AppSettingsStore) secondary;
                    store.getClass();
                    K2.j_2.f(languageCode, "value");
                    // apply() updates the in-memory preferences at once, so the recreated Activity
                    // reads the new code even if the disk write has not finished.
                    android.content.SharedPreferences prefs = store.prefs;
                    prefs.edit().putString("app_language", languageCode).apply();
                    this.state.setValue(languageCode);
                    Context context = (Context) tertiary;
                    Activity activity = null;
                    // Only an Activity context is recreated. Any other context keeps the saved
                    // value and updated state without a restart.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        activity.recreate();
                    }
                }
                return w2.y_2.a;
            }
            case 4: {
                // The updating flag is set and the error is cleared before the work is launched,
                // so an earlier error is not shown during the new run.
                Boolean value = Boolean.TRUE;
                Q.a0_2 mutableState = this.state;
                mutableState.setValue(value);
                Q.a0_2 mutableState2 = (Q.a0_2) this.secondary;
                mutableState2.setValue(null);
                Q.a0_2 mutableState3 = (Q.a0_2) this.tertiary;
                LoadingStateUpdater loadingStateUpdater = new LoadingStateUpdater(mutableState, mutableState2, mutableState3, null);
                V2.x_2.r((a3.c_2) primary, null, null, loadingStateUpdater, 3);
                return w2.y_2.a;
            }
            default: {
                // Editing is switched off first, then the rename for the current name is launched.
                // The name is read at run time.
                this.state.setValue(Boolean.FALSE);
                String name = (String) ((Q.a0_2) tertiary).getValue();
                J2.c_2 callback = (J2.c_2) primary;
                DispatchingFunction dispatcher = new DispatchingFunction(10, callback);
                SettingsViewModel viewModel = (SettingsViewModel) secondary;
                K2.j_2.f(name, "name");
                V2.x_2.r(androidx.lifecycle.S_2.i(viewModel), null, null, new RenameTemplateAction(viewModel, name, dispatcher, null), 3);
                return w2.y_2.a;
            }
        }
    }

    /**
     * Mode 1: tertiary is the count, state is the stored count and secondary is the stacking flag.
     */
    public ActionRunner(
            J2.c_2 onDone,
            Integer count,
            Q.a0_2 retryCountState,
            Q.a0_2 bracketStackingState) {
        this.mode = 1;
        this.primary = onDone;
        this.tertiary = count;
        this.state = retryCountState;
        this.secondary = bracketStackingState;
    }

    /**
     * Mode 2: state holds the token to save, and tertiary receives the error type.
     */
    public ActionRunner(Context context, J2.c_2 licenseCallback, Q.a0_2 onStates, Q.a0_2 errorState) {
        this.mode = 2;
        this.secondary = context;
        this.primary = licenseCallback;
        this.state = onStates;
        this.tertiary = errorState;
    }

    /**
     * Mode 3: primary is the language to apply, and state holds the language currently in use.
     */
    public ActionRunner(
            String currentLanguage,
            AppSettingsStore settingsStore,
            Context context,
            Q.a0_2 languageState) {
        this.mode = 3;
        this.primary = currentLanguage;
        this.secondary = settingsStore;
        this.tertiary = context;
        this.state = languageState;
    }

    /**
     * Mode 4: state is the updating flag, secondary the error and tertiary the third state passed
     * to LoadingStateUpdater.
     */
    public ActionRunner(
            a3.c_2 callbacks,
            Q.a0_2 isUpdatingState,
            Q.a0_2 errorState,
            Q.a0_2 selectedLensState) {
        this.mode = 4;
        this.primary = callbacks;
        this.state = isUpdatingState;
        this.secondary = errorState;
        this.tertiary = selectedLensState;
    }

    /**
     * Mode 5: state is the editing flag and tertiary holds the name to rename to.
     */
    public ActionRunner(
            SettingsViewModel viewModel,
            Q.a0_2 isEditing,
            Q.a0_2 nameState,
            J2.c_2 callback) {
        this.mode = 5;
        this.secondary = viewModel;
        this.state = isEditing;
        this.tertiary = nameState;
        this.primary = callback;
    }

}
