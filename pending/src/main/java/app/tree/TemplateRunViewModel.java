package app.tree;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.camera.CameraDevice;

import app.collections.CollectionUtils;
import app.collections.EmptyCollections;

import app.camera.CameraConnector;

import app.coroutine.ActiveSession;
import app.coroutine.CoroutineScope;
import app.coroutine.Coroutines;

import app.data.persistence.TemplateRepository;

import app.flow.CollectorProducer;

import app.lang.FailureUtils;
import app.lang.ResultValue;
import app.lang.Unit;

import app.log.DebugLog;

import app.routing.RouteRunner;
import app.routing.RunStepsJob;
import app.routing.RunnerState;

import app.stateflow.CameraStateFlow;
import app.stateflow.ReadOnlyStateFlow;
import app.stateflow.SharingModes;
import app.stateflow.StateFlows;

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

    public final CameraStateFlow templateState;
    public final ReadOnlyStateFlow templateFlow;
    public final CameraStateFlow loadedTemplate;
    public final CameraStateFlow validationResults;
    public final ReadOnlyStateFlow validationResultsFlow;
    public final ReadOnlyStateFlow runnerPhase;
    public final ReadOnlyStateFlow canStart;

    public TemplateRunViewModel(SavedStateHandle savedStateHandle, Context context, CoroutineScope appScope, TemplateRepository repository, CameraConnector connectionManager, TemplateValidator validator, RouteRunner runner) {
        this.context = context;
        this.appScope = appScope;
        this.repository = repository;
        this.connectionManager = connectionManager;
        this.validator = validator;
        this.runner = runner;
        // The template id must be in the saved state; without it construction throws.
        Object obj = savedStateHandle.get("templateId");
        if (obj == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.templateId = (String) obj;

        this.templateState = StateFlows.mutableStateFlow(null);
        this.templateFlow = new ReadOnlyStateFlow(this.templateState);
        this.loadedTemplate = StateFlows.mutableStateFlow(null);

        this.validationResults = StateFlows.mutableStateFlow(EmptyCollections.EMPTY_LIST);
        this.validationResultsFlow = new ReadOnlyStateFlow(this.validationResults);

        this.runnerPhase = runner.sharedFlow;

        ReadOnlyStateFlow sessionState = connectionManager.sessionState;
        // Sharing starts at once, and the start value is true only when a camera session already
        // exists, so readers get a correct value before the first emission.
        this.canStart = StateFlows.stateIn(new CollectorProducer(sessionState, 1), ViewModelKt.getViewModelScope(this), SharingModes.EAGERLY, ((CameraStateFlow) sessionState.state).getValue() != null);

        // Loading runs in the view model's scope and is cancelled when the view model is cleared.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new TreeAssembler(this, null), 3);
    }

    /**
     * Checks run in a fixed order: template, camera, validation errors, active job. Each failed
     * check logs and returns without throwing.
     */
    public final void startRun() {
        DebugLog debugLog = DebugLog.INSTANCE;
        debugLog.log("run", "Start pressed");

        Template loaded = (Template) this.templateState.getValue();
        if (loaded == null) {
            debugLog.log("run", "aborted: template not loaded");
            return;
        }
        CameraDevice value = (CameraDevice) ((CameraStateFlow) this.connectionManager.sessionState.state).getValue();
        if (value == null) {
            debugLog.log("run", "aborted: no connected camera");
            return;
        }

        // Validation runs here only when no results are stored; a non-empty earlier list is reused
        // as it stands.
        if (((List) this.validationResults.getValue()).isEmpty()) {
            CameraStateFlow results = this.validationResults;
            ArrayList validate = TemplateValidator.validate(loaded, null);
            results.updateState(null, validate);
        }

        Iterable issues = (Iterable) this.validationResults.getValue();
        ArrayList errors = new ArrayList<>();
        for (Object element : issues) {
            if (((ValidationIssue) element).severity == Severity.ERROR) {
                errors.add(element);
            }
        }
        // Only issues with ERROR severity block the run; other severities pass.
        if (!errors.isEmpty()) {
            debugLog.log("run", "aborted: " + errors.size() + " validation error(s): " + CollectionUtils.joinToString(errors, "; ", null, null, new ListItemMapper(5), 30));
            return;
        }

        ActiveSession currentJob = this.runner.job;
        if (currentJob != null && currentJob.isActive()) {
            debugLog.log("run", "aborted: already running");
            return;
        }

        RouteRunner runner = this.runner;
        ActiveSession job = runner.job;
        // Puts the runner back to IDLE before launching when no job is active, clearing a previous
        // run's end state.
        if (job == null || !job.isActive()) {
            runner.stateFlow.updateState(null, RunnerState.IDLE);
        }

        Object result;
        // A failed foreground service start is logged and the run goes on without it.
        try {
            Context context = this.context;
            context.startForegroundService(new Intent(context, TemplateRunService.class));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = FailureUtils.createFailure(th);
        }
        Throwable throwable = ResultValue.exceptionOrNull(result);
        if (throwable != null) {
            debugLog.log("run", "foreground service start failed (continuing): " + throwable.getMessage());
        }

        // A loaded template, when present, replaces the one checked above; validation was run on
        // templateState's value.
        Template override = (Template) this.loadedTemplate.getValue();
        if (override != null) {
            loaded = override;
        }

        debugLog.log("run", "launching runner: " + loaded.steps.size() + " steps");

        RouteRunner runner2 = this.runner;
        CoroutineScope scope = this.appScope;
        ActiveSession runnerJob = runner2.job;
        // The job is checked again right before launch, so a second runner is never started while
        // one is active.
        if (runnerJob == null || !runnerJob.isActive()) {
            Iterable steps = loaded.steps;
            ArrayList retries = new ArrayList<>();
            for (Object element : steps) {
                if (element instanceof RetryStep) {
                    retries.add(element);
                }
            }

            // Only the first RetryStep counts. With attempts 3 the volume is 3; with attempts 0 or
            // no RetryStep it is 1.
            RetryStep retryStep = (RetryStep) CollectionUtils.firstOrNull(retries);
            Integer retryTimes;
            if (retryStep != null) {
                int attempts = retryStep.attempts;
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

            runner2.volume = retryTimes;
            runner2.playbackRate = 1;

            debugLog.log("run", "runner.start: " + loaded.steps.size() + " steps, device state=" + value.getState().getValue());

            // Launched in the app scope rather than the view model's scope, so clearing the view
            // model does not cancel the run.
            runner2.job = Coroutines.launch(scope, null, null, new RunStepsJob(runner2, loaded, value, null), 3);
        }
    }
}
