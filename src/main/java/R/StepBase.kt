package R

import di.AppViewModelFactory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.steps.AfPointStep
import app.steps.ApertureRange
import app.steps.AutoFocus
import app.steps.AutoIso
import app.steps.CallTemplateStep
import app.steps.Direction
import app.steps.ExposureMode
import app.steps.FixedIso
import app.steps.FocusPresetStep
import app.steps.FocusStep
import app.steps.HighestAperture
import app.steps.LabelStep
import app.steps.Leg
import app.steps.LowestAperture
import app.steps.PauseStep
import app.steps.RetryStep
import app.steps.ShutterSpeed
import app.steps.SpeechStep
import app.steps.Step
import app.steps.Template
import app.ui.CameraAction
import app.ui.CommandAction
import app.ui.EditActionHandler
import app.ui.NameTextAction
import app.ui.ResetAction
import app.ui.ResetOnEvent
import app.ui.StateBuilderAction
import app.ui.TemplateEditorViewModel
import app.ui.ValueAction
import app.ui.ValueChangeListener
import com.deesy.nikonautomator.R as Res
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** The editor's composables and the small Compose helpers the decompiled Java calls through this name. */
object StepBase {
    /** rememberSaveable, whose two erased overloads javac cannot tell apart. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveableValue(inputs: Array<out Any?>, saver: Saver<Any, out Any>? = null, init: () -> Any): Any =
        rememberSaveable(*inputs, saver = saver ?: autoSaver(), init = init)

    /** Menu labels by [CameraAction] ordinal (string ids of the add-step menu). */
    private val kindLabels = intArrayOf(
        Res.string.step_shoot, Res.string.step_pause, Res.string.step_speech, Res.string.step_repeat, Res.string.step_label,
        Res.string.step_af_point, Res.string.step_focus, Res.string.step_focus_preset, Res.string.step_call,
    )

    /** The kind of [step], as the menu and the block help name it. */
    @JvmStatic
    fun kindOf(step: Step): CameraAction = when (step) {
        is Leg -> CameraAction.SHOOT
        is PauseStep -> CameraAction.PAUSE
        is SpeechStep -> CameraAction.SPEECH
        is RetryStep -> CameraAction.REPEAT
        is LabelStep -> CameraAction.LABEL
        is AfPointStep -> CameraAction.AF_POINT
        is FocusStep -> CameraAction.FOCUS
        is FocusPresetStep -> CameraAction.FOCUS_PRESET
        else -> CameraAction.CALL
    }

    @JvmStatic
    @Composable
    fun stepTypeLabel(step: Step): String = stringResource(kindLabels[kindOf(step).ordinal])

    /** One line saying what [step] does. */
    @JvmStatic
    @Composable
    fun describeStep(step: Step): String = when (step) {
        is Leg -> listOfNotNull(
            step.exposureMode?.name, step.iso?.let { if (it is FixedIso) "ISO ${it.value}" else "ISO auto" },
            step.shutter?.let { if (it is ShutterSpeed) it.format() else "auto" },
            step.aperture?.let { when (it) { is ApertureRange -> "f/${it.value}"; HighestAperture -> "f max"; else -> "f min" } },
            step.exposureComp?.let { "$it EV" }, "× ${step.shots}",
        ).joinToString("  ")
        is PauseStep -> "${step.durationMs} ms"
        is SpeechStep -> step.text
        is RetryStep -> "× ${step.count}" + (step.stepIndex?.let { " → $it" } ?: "") + (step.label?.let { " → $it" } ?: "")
        is LabelStep -> step.name
        is AfPointStep -> "${step.name} (${(step.x * 100).roundToInt()}%, ${(step.y * 100).roundToInt()}%)"
        is FocusStep -> "${step.direction} ${step.steps}"
        is FocusPresetStep -> "${step.name}: ${step.datum} ${step.steps}"
        is CallTemplateStep -> step.name
        else -> step.toString()
    }

    /** The template editor: name, notes, steps (edit, reorder, delete), the add-step menu and its dialogs. */
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun SequenceScreen(onBack: () -> Unit, vm: TemplateEditorViewModel?) {
        val viewModel = vm ?: viewModel<TemplateEditorViewModel>(factory = AppViewModelFactory)
        val template by viewModel.template.collectAsState()
        val blockHelp by viewModel.blockHelp.collectAsState()
        val menu = remember { mutableStateOf(false) }
        // The open add-step dialog, by kind; null when none is open.
        val adding = remember { mutableStateOf<CameraAction?>(null) }
        // The step whose editor is open, by index.
        val editing = remember { mutableStateOf<Int?>(null) }
        val confirmDelete = remember { mutableStateOf(false) }
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(template?.name?.ifBlank { null } ?: stringResource(Res.string.editor_title)) },
                navigationIcon = { TextButton(onClick = onBack) { Text("←") } },
                actions = {
                    TextButton(onClick = { menu.value = true }, Modifier.testTag("addStep")) { Text("+") }
                    DropdownMenu(menu.value, { menu.value = false }) {
                        for (kind in CameraAction.entries) {
                            DropdownMenuItem(text = { Text(stringResource(kindLabels[kind.ordinal])) }, onClick = {
                                when (kind) {
                                    CameraAction.SHOOT -> CommandAction(viewModel, menu, 0).invoke()
                                    CameraAction.PAUSE -> CommandAction(viewModel, menu, 1).invoke()
                                    CameraAction.REPEAT -> CommandAction(viewModel, menu, 2).invoke()
                                    CameraAction.FOCUS -> CommandAction(viewModel, menu, 3).invoke()
                                    else -> { menu.value = false; adding.value = kind }
                                }
                            })
                        }
                    }
                },
            )
        }) { padding ->
            val t = template ?: return@Scaffold
            Column(Modifier.fillMaxSize().padding(padding).padding(12.dp)) {
                TemplateDetails(viewModel, t)
                blockHelp?.let { kind ->
                    Card(Modifier.fillMaxWidth().clickable { viewModel.dismissBlockHelp() }) {
                        Text(stringResource(Res.string.block_help, stringResource(kindLabels[kind.ordinal])), Modifier.padding(8.dp))
                    }
                }
                Text(stringResource(Res.string.editor_steps_heading), Modifier.padding(top = 8.dp, bottom = 4.dp), style = MaterialTheme.typography.bodyMedium)
                Column(Modifier.weight(1f)) {
                    StepsEditor(t.steps, viewModel::moveStep, { editing.value = it }, { viewModel.markBlockHelpSeen(kindOf(t.steps[it])) }, viewModel::deleteStep)
                }
                TextButton(onClick = { confirmDelete.value = true }) { Text(stringResource(Res.string.template_delete), color = MaterialTheme.colorScheme.error) }
            }
            AddStepDialog(viewModel, adding)
            editing.value?.let { index -> t.steps.getOrNull(index)?.let { EditStepDialog(viewModel, index, it, t.steps, editing) } }
            if (confirmDelete.value) {
                AlertDialog(onDismissRequest = { confirmDelete.value = false },
                    confirmButton = {
                        TextButton(modifier = Modifier.testTag("confirm"), onClick = {
                            confirmDelete.value = false
                            viewModel.viewModelScope.launch { viewModel.clearDatabase(onBack) }
                        }) { Text(stringResource(Res.string.template_delete)) }
                    },
                    dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text(stringResource(Res.string.cancel)) } },
                    text = { Text(stringResource(Res.string.template_delete_confirm)) })
            }
        }
    }

    /** Name (inline edit, saved on done) and notes (saved as typed). */
    @Composable
    private fun TemplateDetails(vm: TemplateEditorViewModel, t: Template) {
        val editingName = remember { mutableStateOf(false) }
        val name = remember(t.id) { mutableStateOf(t.name) }
        if (editingName.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(name.value, { name.value = it }, Modifier.weight(1f).testTag("nameField"),
                    label = { Text(stringResource(Res.string.editor_name_label)) }, singleLine = true)
                TextButton(onClick = {
                    editingName.value = false
                    if (name.value != t.name) vm.updateTemplate { Template.copy(it, name.value.trim(), null, 0L, null, 61) }
                }) { Text(stringResource(Res.string.ok)) }
            }
        } else if (t.name.isBlank()) {
            Text(stringResource(Res.string.editor_name_placeholder), Modifier.fillMaxWidth().clickable { editingName.value = true }.padding(vertical = 12.dp),
                color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
        } else {
            Column(Modifier.fillMaxWidth().clickable { editingName.value = true }.padding(vertical = 8.dp)) {
                Text(stringResource(Res.string.editor_name_label), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
                Text(t.name, style = MaterialTheme.typography.titleSmall)
            }
        }
        val notes = remember(t.id) { mutableStateOf(t.notes) }
        OutlinedTextField(notes.value, { v -> notes.value = v; vm.updateTemplate { Template.copy(it, null, null, 0L, v, 31) } },
            Modifier.fillMaxWidth().testTag("notesField"), label = { Text(stringResource(Res.string.editor_notes)) })
    }

    /** The steps as cards; a long press drags a card to a new place, moving the step once per card height. */
    @JvmStatic
    @Composable
    fun StepsEditor(steps: List<Step>, move: (Int, Int) -> Unit, onEdit: (Int) -> Unit, onHelp: (Int) -> Unit, onDelete: (Int) -> Unit) {
        val listState = rememberLazyListState()
        val dragged = remember { mutableStateOf<Int?>(null) }
        val offset = remember { mutableFloatStateOf(0f) }
        LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            itemsIndexed(steps) { index, step ->
                val cardModifier = Modifier.pointerInput(index) {
                    detectDragGesturesAfterLongPress(
                        { ValueChangeListener(index, dragged, offset).invoke(it) },
                        { ResetAction(0, dragged, offset).invoke() },
                        { ResetAction(1, dragged, offset).invoke() },
                    ) { change, amount ->
                        change.consume()
                        offset.floatValue += amount.y
                        val from = dragged.value ?: return@detectDragGesturesAfterLongPress
                        val info = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == from } ?: return@detectDragGesturesAfterLongPress
                        val moves = (offset.floatValue / info.size).roundToInt()
                        val target = from + moves
                        if (moves != 0 && target >= 0 && target < steps.size) {
                            move(from, target)
                            dragged.value = target
                            offset.floatValue -= moves * info.size
                        }
                    }
                }
                StepCard(index, step, dragged.value == index, if (dragged.value == index) offset.floatValue else 0f,
                    { ValueAction(onHelp, index, 0).invoke() }, { ValueAction(onEdit, index, 1).invoke() }, { ValueAction(onDelete, index, 2).invoke() }, cardModifier)
            }
        }
    }

    @JvmStatic
    @Composable
    fun StepCard(index: Int, step: Step, dragged: Boolean, offset: Float, onClick: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit, modifier: Modifier) {
        Card(modifier.fillMaxWidth().graphicsLayer { translationY = offset; if (dragged) shadowElevation = 8f }.testTag("step$index").clickable(onClick = onClick)) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("${index + 1}", Modifier.padding(end = 8.dp), style = MaterialTheme.typography.titleMedium)
                Column(Modifier.weight(1f)) {
                    Text(stepTypeLabel(step), style = MaterialTheme.typography.titleSmall)
                    Text(describeStep(step), style = MaterialTheme.typography.bodySmall)
                }
                TextButton(onClick = onEdit, Modifier.testTag("edit$index")) { Text("✎") }
                TextButton(onClick = onDelete, Modifier.testTag("delete$index")) { Text("✕") }
            }
        }
    }

    /** The dialog of a kind the menu does not add directly; it appends through EditActionHandler. */
    @Composable
    private fun AddStepDialog(vm: TemplateEditorViewModel, adding: MutableState<CameraAction?>) {
        val kind = adding.value ?: return
        val dismiss = { adding.value = null }
        // EditActionHandler sets its flag to false once done; a Boolean state bridges it to the open kind.
        val open = remember(kind) { mutableStateOf(true) }
        if (!open.value) { adding.value = null; return }
        when (kind) {
            CameraAction.SPEECH -> TextStepDialog(Res.string.step_speech, Res.string.step_text, "", 1, dismiss, EditActionHandler(vm, open, 1)::invoke)
            CameraAction.LABEL -> TextStepDialog(Res.string.step_label, Res.string.step_name, "", 0, dismiss, EditActionHandler(vm, open, 2)::invoke)
            CameraAction.AF_POINT -> {
                val points by vm.afPointState.collectAsState()
                PickDialog(Res.string.step_af_point, points.map { it.name }, dismiss) { EditActionHandler(vm, open, 0).invoke(points[it]) }
            }
            CameraAction.FOCUS_PRESET -> {
                val presets by vm.focusPresetState.collectAsState()
                PickDialog(Res.string.step_focus_preset, presets.map { it.name }, dismiss) { EditActionHandler(vm, open, 3).invoke(presets[it]) }
            }
            else -> {
                val others by vm.canSave.collectAsState()
                PickDialog(Res.string.step_call, others.map { it.name }, dismiss) { EditActionHandler(vm, open, 4).invoke(others[it]) }
            }
        }
    }

    /** The editor of the step at [index]; OK replaces it through ResetOnEvent. */
    @Composable
    private fun EditStepDialog(vm: TemplateEditorViewModel, index: Int, step: Step, steps: List<Step>, editing: MutableState<Int?>) {
        val dismiss = { editing.value = null }
        fun done(variant: Int): (Any) -> Unit = { ResetOnEvent(vm, index, editing, variant).invoke(it) }
        when (step) {
            is FocusStep -> FocusStepEditor(step, dismiss, done(0))
            is FocusPresetStep -> NamedEditor(Res.string.step_focus_preset, step.name, "Focus preset", dismiss) { done(1)(FocusPresetStep(it, step.datum, step.steps)) }
            is SpeechStep -> TextStepDialog(Res.string.step_speech, Res.string.step_text, step.text, 1, dismiss, done(2))
            is Leg -> LegEditor(step, vm, dismiss, done(3))
            is PauseStep -> PauseEditor(step, dismiss, done(4))
            is RetryStep -> RetryStepEditor(step, steps, dismiss, done(5))
            is LabelStep -> TextStepDialog(Res.string.step_label, Res.string.step_name, step.name, 0, dismiss, done(6))
            is AfPointStep -> NamedEditor(Res.string.step_af_point, step.name, "AF point", dismiss) { done(7)(AfPointStep(it, step.x, step.y)) }
            else -> dismiss()
        }
    }

    @Composable
    private fun StepDialog(title: Int, onDismiss: () -> Unit, onConfirm: () -> Unit, enabled: Boolean, content: @Composable () -> Unit) {
        AlertDialog(onDismissRequest = onDismiss, title = { Text(stringResource(title)) },
            text = { Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() } },
            confirmButton = { TextButton(onClick = onConfirm, enabled = enabled) { Text(stringResource(Res.string.ok)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } })
    }

    /** Label (kind 0) or speech (kind 1) text; OK (NameTextAction) stays off while the text is blank. */
    @Composable
    private fun TextStepDialog(title: Int, label: Int, initial: String, kind: Int, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) {
        val text = remember { mutableStateOf(initial) }
        StepDialog(title, onDismiss, { NameTextAction(onConfirm, null, text, kind).invoke() }, text.value.isNotBlank()) {
            OutlinedTextField(text.value, { text.value = it }, Modifier.testTag("stepText"), label = { Text(stringResource(label)) })
        }
    }

    /** A name for an AF point or focus preset step; a blank name takes [defaultName]. */
    @Composable
    private fun NamedEditor(title: Int, initial: String, defaultName: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
        val text = remember { mutableStateOf(initial) }
        StepDialog(title, onDismiss, { onConfirm(text.value.ifBlank { defaultName }) }, true) {
            OutlinedTextField(text.value, { text.value = it }, Modifier.testTag("stepText"), label = { Text(stringResource(Res.string.step_name)) })
        }
    }

    @Composable
    private fun PickDialog(title: Int, names: List<String>, onDismiss: () -> Unit, onPick: (Int) -> Unit) {
        AlertDialog(onDismissRequest = onDismiss, title = { Text(stringResource(title)) },
            text = { Column { names.forEachIndexed { i, n -> TextButton(onClick = { onPick(i) }) { Text(n) } } } },
            confirmButton = {}, dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } })
    }

    @Composable
    private fun NumberField(value: MutableState<String>, label: Int, tag: String) =
        OutlinedTextField(value.value, { value.value = it.filter { c -> c.isDigit() } }, Modifier.testTag(tag), label = { Text(stringResource(label)) }, singleLine = true)

    @Composable
    private fun FocusStepEditor(step: FocusStep, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) {
        val direction = remember { mutableIntStateOf(step.direction.ordinal) }
        val count = remember { mutableStateOf(step.steps.toString()) }
        val parsed = count.value.toIntOrNull()
        StepDialog(Res.string.step_focus, onDismiss, { onConfirm(FocusStep(Direction.entries[direction.intValue], parsed!!)) }, parsed != null) {
            DropdownField(stringResource(Res.string.step_direction), Direction.entries.map { it.name }, direction.intValue, null) { direction.intValue = it }
            NumberField(count, Res.string.step_focus_steps, "stepNumber")
        }
    }

    /** Pause length; OK needs more than 0 ms. */
    @Composable
    private fun PauseEditor(step: PauseStep, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) {
        val ms = remember { mutableStateOf(step.durationMs.toString()) }
        val sound = remember { mutableStateOf(step.soundOnComplete) }
        val value = ms.value.toLongOrNull()
        StepDialog(Res.string.step_pause, onDismiss, { onConfirm(PauseStep(value!!, sound.value)) }, value != null && value > 0L) {
            NumberField(ms, Res.string.step_duration_ms, "stepNumber")
            SwitchRow(stringResource(Res.string.step_sound_when_done), sound.value) { sound.value = it }
        }
    }

    /** Passes (1..10, 0 = no end), the step to go back to, sound when done. */
    @JvmStatic
    @Composable
    fun RetryStepEditor(step: RetryStep, steps: List<Step>, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) {
        val counts = (0..10).toList()
        val count = remember { mutableIntStateOf(counts.indexOf(step.count).coerceAtLeast(0)) }
        val target = remember { mutableStateOf((step.stepIndex ?: 1) - 1) }
        val sound = remember { mutableStateOf(step.soundOnComplete) }
        val targetIndex = target.value.coerceAtMost(steps.size - 1)
        StepDialog(Res.string.step_repeat, onDismiss, { onConfirm(RetryStep(counts[count.intValue], targetIndex + 1, null, sound.value)) }, targetIndex >= 0) {
            DropdownField(stringResource(Res.string.step_count), counts.map { it.toString() }, count.intValue, null) { count.intValue = it }
            DropdownField(stringResource(Res.string.step_target), steps.indices.map { "${it + 1}" }, targetIndex, null) { target.value = it }
            SwitchRow(stringResource(Res.string.step_sound_when_done), sound.value) { sound.value = it }
        }
    }

    private val apertures = listOf(2.8, 4.0, 5.6, 8.0, 11.0, 16.0)
    private val shutters = listOf("1/1000", "1/250", "1/60", "1/15", "1/4", "1", "4", "15", "30")
    private val isos = listOf(100, 200, 400, 800, 1600, 3200, 6400)

    /** Shooting step: exposure mode, aperture, shutter, ISO, compensation, shots, sounds; OK builds the Leg (StateBuilderAction). */
    @JvmStatic
    @Composable
    fun LegEditor(leg: Leg, vm: TemplateEditorViewModel, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) {
        val cameraShutters by vm.shutterOptions.collectAsState()
        val shutterTexts = cameraShutters?.map { it.format() } ?: shutters
        val mode = remember { mutableStateOf(leg.exposureMode?.let { it.ordinal + 1 } ?: 0) }
        val aperture = remember { mutableStateOf(when (val a = leg.aperture) { null -> 0; HighestAperture -> 1; LowestAperture -> 2; is ApertureRange -> apertures.indexOf(a.value) + 3; else -> 0 }) }
        val shutter = remember { mutableStateOf(when (val s = leg.shutter) { null -> 0; AutoFocus -> 1; is ShutterSpeed -> shutterTexts.indexOf(s.format()) + 2; else -> 0 }.coerceAtLeast(0)) }
        val iso = remember { mutableStateOf(when (val i = leg.iso) { null -> 0; AutoIso -> 1; is FixedIso -> isos.indexOf(i.value) + 2; else -> 0 }.coerceAtLeast(0)) }
        val ev = remember { mutableStateOf(leg.exposureComp?.let { vm.evSteps.indexOf(it) + 1 } ?: 0) }
        val shots = remember { mutableStateOf(leg.shots.toString()) }
        val soundStart = remember { mutableStateOf(leg.soundOnStart) }
        val soundEnd = remember { mutableStateOf(leg.soundOnComplete) }
        // Auto shutter is not offered in manual and shutter priority.
        val noAutoShutter = mode.value == ExposureMode.M.ordinal + 1 || mode.value == ExposureMode.S.ordinal + 1
        StepDialog(Res.string.step_shoot, onDismiss, {
            StateBuilderAction(onConfirm, apertures, -1, null, vm, shutterTexts, isos, ArrayList(vm.evSteps), shots.value.toIntOrNull(),
                mode, aperture, shutter, iso, ev, soundStart, soundEnd).invoke()
        }, true) {
            val none = "—"
            DropdownField(stringResource(Res.string.step_exposure_mode), listOf(none) + ExposureMode.entries.map { it.name }, mode.value, null) {
                mode.value = it
                if (shutter.value == 1 && (it == ExposureMode.M.ordinal + 1 || it == ExposureMode.S.ordinal + 1)) shutter.value = 0
            }
            DropdownField("f", listOf(none, "max", "min") + apertures.map { "f/$it" }, aperture.value, null) { aperture.value = it }
            DropdownField("1/s", listOf(none, "auto") + shutterTexts, shutter.value, if (noAutoShutter) setOf(1) else null) { shutter.value = it }
            DropdownField("ISO", listOf(none, "auto") + isos.map { "$it" }, iso.value, null) { iso.value = it }
            DropdownField("EV", listOf(none) + vm.evSteps.map { "$it" }, ev.value, null) { ev.value = it }
            NumberField(shots, Res.string.step_shots, "stepNumber")
            SwitchRow(stringResource(Res.string.step_sound_on_start), soundStart.value) { soundStart.value = it }
            SwitchRow(stringResource(Res.string.step_sound_when_done), soundEnd.value) { soundEnd.value = it }
        }
    }

    /** A labelled choice from [options]; indices in [disabled] are shown but cannot be picked. */
    @JvmStatic
    @Composable
    fun DropdownField(label: String, options: List<String>, selected: Int, disabled: Set<Int>?, onSelect: (Int) -> Unit) {
        var expanded by remember { mutableStateOf(false) }
        Column {
            OutlinedButton(onClick = { expanded = true }) { Text("$label: ${options.getOrNull(selected) ?: ""}") }
            DropdownMenu(expanded, { expanded = false }) {
                options.forEachIndexed { i, option ->
                    DropdownMenuItem(text = { Text(option) }, enabled = disabled?.contains(i) != true, onClick = { onSelect(i); expanded = false })
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Switch(checked, onChange)
        }
    }

    /** A section heading with a trailing action. */
    @JvmStatic
    @Composable
    fun ActionHeader(title: Int, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(title), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = onClick) { Text("+") }
        }
    }

    @JvmStatic
    fun updateState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
