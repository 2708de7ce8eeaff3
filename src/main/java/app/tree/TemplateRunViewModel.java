/*
 * View model for running one template. It reads the template id from saved state, exposes the
 * template, validation results and runner state as flows, and launches TreeAssembler in its own
 * scope when constructed. startRun checks, in order, that a template is present, a camera session
 * exists, validation has no errors and no runner job is active. It then tries to start the
 * foreground service and launches the runner job in the app scope. templateState feeds those
 * checks, while a non-null loadedTemplate takes its place as the plan that runs.
 */
package app.tree;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.device.CameraDevice;

import kotlin.collections.CollectionsKt;

import app.camera.CameraConnector;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.data.persistence.TemplateRepository;

import app.flow.CollectorProducer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.log.DebugLog;

import app.routing.RouteRunner;
import app.routing.RunStepsJobKt;
import app.routing.RunIdle;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.steps.RetryStep;
import app.steps.Template;

import app.ui.ListItemMapper;

import com.deesy.nikonautomator.service.TemplateRunService;

import validation.Severity;
import validation.TemplateValidator;
import validation.ValidationIssue;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the template, its validation results and the runner for the run screen.
 */
public final class TemplateRunViewModel extends ViewModel {

    public final Context context;
    public final CoroutineScope appScope;
    public final TemplateRepository repository;
    public final CameraConnector connectionManager;
    public final TemplateValidator validator;
    public final RouteRunner runner;
    public final String templateId;

    public final MutableStateFlow<Template> templateState;
    public final StateFlow<Template> templateFlow;
    public final MutableStateFlow<Template> loadedTemplate;
    public final MutableStateFlow validationResults;
    public final StateFlow validationResultsFlow;
    public final StateFlow runnerPhase;
    public final StateFlow canStart;

    public TemplateRunViewModel(SavedStateHandle savedStateHandle, Context context, CoroutineScope appScope, TemplateRepository repository, CameraConnector connectionManager, TemplateValidator validator, RouteRunner runner) {
        this.context = context;
        this.appScope = appScope;
        this.repository = repository;
        this.connectionManager = connectionManager;
        this.validator = validator;
        this.runner = runner;
        // Construction fails with IllegalStateException when saved state holds no templateId. The
        // cast fails when the stored value is not a String.
        Object obj = savedStateHandle.get("templateId");
        if (obj == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.templateId = (String) obj;

        this.templateState = StateFlowKt.MutableStateFlow(null);
        // A read-only view of templateState, so holders of templateFlow cannot write to it.
        this.templateFlow = FlowKt.asStateFlow(this.templateState);
        this.loadedTemplate = StateFlowKt.MutableStateFlow(null);

        this.validationResults = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.validationResultsFlow = FlowKt.asStateFlow(this.validationResults);

        this.runnerPhase = runner.getState();

        StateFlow sessionState = connectionManager.getSession();
        // Derived from the camera session flow and shared eagerly in the view model scope. Its
        // starting value is true exactly when a session already exists.
        this.canStart = FlowKt.stateIn(new CollectorProducer(sessionState, 1), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), sessionState.getValue() != null);

        // Runs once per view model in its scope, so it is cancelled when that scope ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> TreeAssemblerKt.TreeAssembler(scope, this, cont));
    }

    public final void startRun() {
        DebugLog debugLog = DebugLog.INSTANCE;
        debugLog.log("run", "Start pressed");

        Template loaded = (Template) this.templateState.getValue();
        // Each guard logs its reason and returns early. The runner, the service and the state
        // flows are left untouched.
        if (loaded == null) {
            debugLog.log("run", "aborted: template not loaded");
            return;
        }
        CameraDevice value = (CameraDevice) this.connectionManager.getSession().getValue();
        if (value == null) {
            debugLog.log("run", "aborted: no connected camera");
            return;
        }

        // Validates only when the stored list is empty. An empty list, whether never filled or
        // from a template with no issues, is validated again; a non-empty list is reused as it
        // stands.
        if (((List) this.validationResults.getValue()).isEmpty()) {
            MutableStateFlow results = this.validationResults;
            ArrayList validate = TemplateValidator.validate(loaded, null);
            results.setValue(validate);
        }

        Iterable issues = (Iterable) this.validationResults.getValue();
        ArrayList errors = new ArrayList<>();
        for (Object element : issues) {
            // Only ERROR severity blocks the run; issues of any other severity pass.
            if (((ValidationIssue) element).severity == Severity.ERROR) {
                errors.add(element);
            }
        }
        if (!errors.isEmpty()) {
            // Joins every error with "; ", each rendered by ListItemMapper(5). The limit of -1
            // means the list is never truncated.
            debugLog.log("run", "aborted: " + errors.size() + " validation error(s): " + CollectionsKt.joinToString(errors, "; ", "", "", -1, "...", new ListItemMapper(5)));
            return;
        }

        Job currentJob = this.runner.job;
        // A still-active job means a run is in progress, so another press does nothing.
        if (currentJob != null && currentJob.isActive()) {
            debugLog.log("run", "aborted: already running");
            return;
        }

        RouteRunner runner = this.runner;
        Job job = runner.job;
        // The active case already returned above, so this always resets the state flow to RunIdle
        // before the new launch.
        if (job == null || !job.isActive()) {
            runner.stateFlow.setValue(RunIdle.INSTANCE);
        }

        Object result;
        // A failing foreground service start is caught and wrapped as a Result failure. Its
        // message is only logged, and the run still goes ahead.
        try {
            Context context = this.context;
            context.startForegroundService(new Intent(context, TemplateRunService.class));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable throwable = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (throwable != null) {
            debugLog.log("run", "foreground service start failed (continuing): " + throwable.getMessage());
        }

        // The checks above used templateState's template. A non-null loadedTemplate replaces it
        // here as the plan that is logged and run.
        Template override = (Template) this.loadedTemplate.getValue();
        if (override != null) {
            loaded = override;
        }

        debugLog.log("run", "launching runner: " + loaded.steps.size() + " steps");

        RouteRunner runner2 = this.runner;
        CoroutineScope scope = this.appScope;
        Job runnerJob = runner2.job;
        if (runnerJob == null || !runnerJob.isActive()) {
            Iterable steps = loaded.steps;
            ArrayList retries = new ArrayList<>();
            // Only the first RetryStep in the list counts; later ones are ignored.
            for (Object element : steps) {
                if (element instanceof RetryStep) {
                    retries.add(element);
                }
            }

            RetryStep retryStep = (RetryStep) CollectionsKt.firstOrNull(retries);
            Integer retryTimes;
            if (retryStep != null) {
                int attempts = retryStep.count;
                // A count of 0 and a missing RetryStep both give 1. For example, count 3 gives 3
                // and count 0 gives 1.
                if (attempts == 0) {
                    retryTimes = null;
                } else {
                    retryTimes = Integer.valueOf(attempts);
                }

                if (retryTimes == null) {
                    retryTimes = 1;
                }
            } else {
                retryTimes = 1;
            }

            // Each launch sets volume to the retry count and playbackRate back to 1.
            runner2.volume = retryTimes;
            runner2.playbackRate = 1;

            debugLog.log("run", "runner.start: " + loaded.steps.size() + " steps, device state=" + value.state().getValue());

            // Copied into a new variable because the lambda needs an effectively final one.
            Template plan = loaded;
            // Launched in appScope, not the view model scope, so clearing the view model does not
            // cancel it. The job is stored in runner.job, which is what the active checks above
            // read.
            runner2.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> RunStepsJobKt.runSteps(runner2, plan, value, cont));
        }
    }
}
