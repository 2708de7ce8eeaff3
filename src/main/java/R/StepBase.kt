package R

import di.AppViewModelFactory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.PaddingValues
import app.camera2.ScreenContentLambda
import state.asMutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.steps.AfPointStep
import app.steps.ApertureRange
import app.steps.AutoFocus
import app.steps.AutoIso
import app.steps.CallTemplateStep
import app.steps.Direction
import app.steps.ShutterSpeedParser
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
import app.ui.ExposedDropdownBoxContent
import app.ui.ActionContent
import app.ui.SettingsContent
import app.ui.SettingsForm
import app.ui.SettingsStateContent
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import app.ui.DropdownItemsContent
import app.ui.ItemCard
import app.ui.NameFieldContent
import app.ui.ScreenContent
import app.ui.ScaffoldContent
import app.ui.EditActionHandler
import app.nav.ScreenLambda
import app.ui.ResetOnEvent
import app.ui.StateBuilderAction
import app.ui.TemplateEditorViewModel
import com.deesy.nikonautomator.R as Res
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

    /**
     * The template editor: its body (name, steps heading, steps with move and delete) is the first commit's
     * ScreenContentLambda editor branch; below it the name's OK, notes, block help and delete; the add-step menu and its dialogs.
     */
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun SequenceScreen(onBack: () -> Unit, vm: TemplateEditorViewModel?) {
        val viewModel = vm ?: viewModel<TemplateEditorViewModel>(factory = AppViewModelFactory)
        val template = viewModel.template.asMutableState(viewModel.template.value)
        val blockHelp by viewModel.blockHelp.collectAsState()
        val menu = remember { mutableStateOf(false) }
        // The add-step dialogs the menu opens (speech, AF point, focus preset, call, label); each closes itself when done.
        val dialogs = remember { List(5) { mutableStateOf(false) } }
        // The step whose editor is open, by index.
        val editing = remember { mutableStateOf<Int?>(null) }
        val confirmDelete = remember { mutableStateOf(false) }
        val editingName = remember { mutableStateOf(false) }
        val name = remember(template.value?.id) { mutableStateOf(template.value?.name ?: "") }
        // The kind of the step last tapped, whose block help is shown once.
        val helpKind = remember { mutableStateOf<CameraAction?>(null) }
        LaunchedEffect(helpKind.value) { helpKind.value?.let { viewModel.markBlockHelpSeen(it); helpKind.value = null } }
        val body = ScreenContentLambda(template, name, viewModel, editingName, editing, helpKind, 1)
        Scaffold(topBar = ScaffoldContent(template, name, onBack, false, null, menu, viewModel, dialogs[0], dialogs[1], dialogs[2], dialogs[3], dialogs[4]) as @Composable () -> Unit,
            bottomBar = {
            val t = template.value ?: return@Scaffold
            Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                if (editingName.value) {
                    TextButton(onClick = {
                        editingName.value = false
                        if (name.value != t.name) viewModel.updateTemplate { Template.copy(it, name.value.trim(), null, 0L, null, 61) }
                    }) { Text(stringResource(Res.string.ok)) }
                }
                val notes = remember(t.id) { mutableStateOf(t.notes) }
                OutlinedTextField(notes.value, { v -> notes.value = v; viewModel.updateTemplate { Template.copy(it, null, null, 0L, v, 31) } },
                    Modifier.fillMaxWidth().testTag("notesField"), label = { Text(stringResource(Res.string.editor_notes)) })
                blockHelp?.let { kind ->
                    Card(Modifier.fillMaxWidth().clickable { viewModel.dismissBlockHelp() }) {
                        Text(stringResource(Res.string.block_help, stringResource(kindLabels[kind.ordinal])), Modifier.padding(8.dp))
                    }
                }
                TextButton(onClick = { confirmDelete.value = true }) { Text(stringResource(Res.string.template_delete), color = MaterialTheme.colorScheme.error) }
            }
        }, content = body as @Composable (PaddingValues) -> Unit)
        val t = template.value ?: return
        AddStepDialog(viewModel, dialogs)
        editing.value?.let { index -> t.steps.getOrNull(index)?.let { EditStepDialog(viewModel, index, it, t.steps, editing) } }
        if (confirmDelete.value) {
            AlertDialog(onDismissRequest = { confirmDelete.value = false },
                confirmButton = ScreenLambda(viewModel, onBack, confirmDelete, 7) as @Composable () -> Unit,
                dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text(stringResource(Res.string.cancel)) } },
                text = { Text(stringResource(Res.string.template_delete_confirm)) })
        }
    }

    /** The steps as cards (DropdownItemsContent); a long press drags a card to a new place, moving the step once per card height. */
    @JvmStatic
    @Composable
    fun StepsEditor(steps: List<Step>, move: (Int, Int) -> Unit, onEdit: (Int) -> Unit, onHelp: (Int) -> Unit, onDelete: (Int) -> Unit) {
        val listState = rememberLazyListState()
        val dragged = remember { mutableStateOf<Int?>(null) }
        val offset = remember { mutableFloatStateOf(0f) }
        val row = DropdownItemsContent(steps, onHelp, onEdit, onDelete, steps, listState, move, dragged, offset)
        LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            items(steps.size) { index -> row.invoke(this, index, currentComposer, 0) }
        }
    }

    /** One step's card (ItemCard inside); the dragged card follows the finger. */
    @JvmStatic
    @Composable
    fun StepCard(index: Int, step: Step, dragged: Boolean, offset: Float, onClick: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit, modifier: Modifier) {
        Card(modifier.fillMaxWidth().graphicsLayer { translationY = offset; if (dragged) shadowElevation = 8f }.testTag("step$index").clickable(onClick = onClick)) {
            ItemCard(index, Modifier, step, onEdit, onDelete).invoke(this, currentComposer, 0)
        }
    }

    /** A step's number on its card. */
    @JvmStatic
    @Composable
    fun StepIndex(number: Int, modifier: Modifier) {
        Text("$number", modifier.padding(end = 8.dp), style = MaterialTheme.typography.titleMedium)
    }

    /** One entry of the add-step menu. */
    @JvmStatic
    @Composable
    fun ActionButton(icon: ImageVector, label: Int, onClick: () -> Unit) {
        DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = onClick, leadingIcon = { Icon(icon, null) })
    }

    /** The open dialog of a kind the menu does not add directly; it appends through EditActionHandler, which closes it. */
    @Composable
    private fun AddStepDialog(vm: TemplateEditorViewModel, dialogs: List<MutableState<Boolean>>) {
        val index = dialogs.indexOfFirst { it.value }
        if (index < 0) return
        val open = dialogs[index]
        val dismiss = { open.value = false }
        when (index) {
            0 -> TextStepDialog(Res.string.step_speech, Res.string.step_text, "", 1, dismiss, EditActionHandler(vm, open, 1)::invoke)
            4 -> TextStepDialog(Res.string.step_label, Res.string.step_name, "", 0, dismiss, EditActionHandler(vm, open, 2)::invoke)
            1 -> {
                val points by vm.afPointState.collectAsState()
                PickDialog(Res.string.step_af_point, points.map { it.name }, dismiss) { EditActionHandler(vm, open, 0).invoke(points[it]) }
            }
            2 -> {
                val presets by vm.focusPresetState.collectAsState()
                PickDialog(Res.string.step_focus_preset, presets.map { it.name }, dismiss) { EditActionHandler(vm, open, 3).invoke(presets[it]) }
            }
            else -> CallPicker(vm, dismiss) { EditActionHandler(vm, open, 4).invoke(it) }
        }
    }

    /** The editor of the step at [index]; OK replaces it through ResetOnEvent. */
    @Composable
    private fun EditStepDialog(vm: TemplateEditorViewModel, index: Int, step: Step, steps: List<Step>, editing: MutableState<Int?>) {
        val dismiss = { editing.value = null }
        fun done(variant: Int): (Any) -> Unit = { ResetOnEvent(vm, index, editing, variant).invoke(it) }
        when (step) {
            is FocusStep -> RepeatStepItem(step, dismiss, done(0))
            is FocusPresetStep -> TimedStepItem(step, dismiss, done(1))
            is SpeechStep -> NoteEditor(step, dismiss, done(2))
            is Leg -> LegEditor(step, vm, dismiss, done(3))
            is PauseStep -> DurationStepItem(step, dismiss, done(4))
            is RetryStep -> RetryStepEditor(step, steps, dismiss, done(5))
            is LabelStep -> TextStepEditor(step, dismiss, done(6))
            is AfPointStep -> TextStepItem(step, dismiss, done(7))
            else -> CallPicker(vm, dismiss) { vm.replaceStep(index, CallTemplateStep(it.id, it.name)); dismiss() }
        }
    }

    /** The editors of one step each (their restart lambda is ActionDispatcher). */
    @JvmStatic
    @Composable
    fun TextStepItem(step: AfPointStep, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) =
        NamedEditor(Res.string.step_af_point, step, step.name, 0, onDismiss, onConfirm)

    @JvmStatic
    @Composable
    fun TimedStepItem(step: FocusPresetStep, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) =
        NamedEditor(Res.string.step_focus_preset, step, step.name, 1, onDismiss, onConfirm)

    @JvmStatic
    @Composable
    fun NoteEditor(step: SpeechStep, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) =
        TextStepDialog(Res.string.step_speech, Res.string.step_text, step.text, 1, onDismiss, onConfirm)

    @JvmStatic
    @Composable
    fun TextStepEditor(step: LabelStep, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) =
        TextStepDialog(Res.string.step_label, Res.string.step_name, step.name, 0, onDismiss, onConfirm)

    /** A step's form with [confirm] as its OK button (the first commit's ActionContent, SettingsContent, SettingsStateContent). */
    @Composable
    private fun StepDialog(title: Int, onDismiss: () -> Unit, confirm: @Composable () -> Unit, content: @Composable () -> Unit) {
        AlertDialog(onDismissRequest = onDismiss, title = { Text(stringResource(title)) }, text = content,
            confirmButton = confirm, dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } })
    }

    /** Label (kind 0) or speech (kind 1) text; OK (ScreenLambda 3 or 6, through NameTextAction) stays off while the text is blank. */
    @Composable
    private fun TextStepDialog(title: Int, label: Int, initial: String, kind: Int, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) {
        val text = remember { mutableStateOf(initial) }
        StepDialog(title, onDismiss, ScreenLambda(onConfirm, null, text, if (kind == 0) 3 else 6) as @Composable () -> Unit) {
            OutlinedTextField(text.value, { text.value = it }, Modifier.testTag("stepText"), label = { Text(stringResource(label)) })
        }
    }

    /**
     * A name for an AF point ([kind] 0) or focus preset (1) step and where it points: the first commit's ScreenContent form
     * and its OK, ScreenLambda 1 or 2, which gives a blank name the default one.
     */
    @Composable
    private fun NamedEditor(title: Int, step: Step, initial: String, kind: Int, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) {
        val text = remember { mutableStateOf(initial) }
        StepDialog(title, onDismiss, ScreenLambda(onConfirm, step, text, kind + 1) as @Composable () -> Unit,
            ScreenContent(step, kind, text) as @Composable () -> Unit)
    }

    /** The templates a Call step may call, to pick one. */
    @Composable
    private fun CallPicker(vm: TemplateEditorViewModel, onDismiss: () -> Unit, onPick: (Template) -> Unit) {
        val others by vm.canSave.collectAsState()
        PickDialog(Res.string.step_call, others.map { it.name }, onDismiss) { onPick(others[it]) }
    }

    @Composable
    private fun PickDialog(title: Int, names: List<String>, onDismiss: () -> Unit, onPick: (Int) -> Unit) {
        AlertDialog(onDismissRequest = onDismiss, title = { Text(stringResource(title)) },
            text = { Column { names.forEachIndexed { i, n -> TextButton(onClick = { onPick(i) }) { Text(n) } } } },
            confirmButton = {}, dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } })
    }

    @Composable
    @JvmStatic
    fun RepeatStepItem(step: FocusStep, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) {
        val direction = remember { mutableStateOf(step.direction.ordinal) }
        val count = remember { mutableStateOf(step.steps.toString()) }
        val parsed = count.value.toIntOrNull()
        StepDialog(Res.string.step_focus, onDismiss, ActionContent(onConfirm, step, Direction.entries, parsed, parsed != null, direction) as @Composable () -> Unit) {
            NameFieldContent(ArrayList(Direction.entries.map { it.name }), parsed != null, direction, count).invoke(currentComposer, 0)
        }
    }

    /** Pause length in ms or s, sound when done: the first commit's ScreenLambda form (kind 5) and OK (kind 4, more than 0 ms). */
    @Composable
    @JvmStatic
    fun DurationStepItem(step: PauseStep, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) {
        val ms = remember { mutableStateOf(step.durationMs.toString()) }
        val inMs = remember { mutableStateOf(true) }
        val sound = remember { mutableStateOf(step.soundOnComplete) }
        val value = ms.value.toLongOrNull()?.let { if (inMs.value) it else it * 1000 }
        StepDialog(Res.string.step_pause, onDismiss, ScreenLambda(value, onConfirm, sound, 4) as @Composable () -> Unit,
            ScreenLambda(ms, inMs, sound, 5) as @Composable () -> Unit)
    }

    /** Passes (0 = no end), the step to go back to, sound when done: the first commit's SettingsContent form (mode 1) and OK (mode 0). */
    @JvmStatic
    @Composable
    fun RetryStepEditor(step: RetryStep, steps: List<Step>, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) {
        val passes = remember { mutableStateOf(step.count.toString()) }
        val target = remember { mutableStateOf((step.stepIndex ?: 1) - 1) }
        val sound = remember { mutableStateOf(step.soundOnComplete) }
        StepDialog(Res.string.step_repeat, onDismiss, SettingsContent(passes.value.toIntOrNull(), onConfirm, target, sound, 0) as @Composable () -> Unit,
            SettingsContent(ArrayList(steps.indices.map { "${it + 1}" }), target, passes, sound) as @Composable () -> Unit)
    }

    private val apertures = listOf(2.8, 4.0, 5.6, 8.0, 11.0, 16.0)
    private val shutters = listOf("1/1000", "1/250", "1/60", "1/15", "1/4", "1", "4", "15", "30")
    private val isos = listOf(100, 200, 400, 800, 1600, 3200, 6400)

    /**
     * Shooting step: the first commit's SettingsForm (exposure mode, aperture, shutter with a custom speed, ISO,
     * compensation, shots, sounds) and its OK, SettingsStateContent (StateBuilderAction builds the Leg).
     */
    @JvmStatic
    @Composable
    fun LegEditor(leg: Leg, vm: TemplateEditorViewModel, onDismiss: () -> Unit, onConfirm: (Any) -> Unit) {
        val cameraShutters by vm.shutterOptions.collectAsState()
        val shutterTexts = cameraShutters?.map { it.format() } ?: shutters
        val custom = shutterTexts.size + 2
        val mode = remember { mutableStateOf(leg.exposureMode?.let { it.ordinal + 1 } ?: 0) }
        val stepApertures = (leg.aperture as? ApertureRange)?.value?.let { if (it in apertures) apertures else apertures + it } ?: apertures
        val aperture = remember { mutableStateOf(when (val a = leg.aperture) { null -> 0; HighestAperture -> 1; LowestAperture -> 2; is ApertureRange -> stepApertures.indexOf(a.value) + 3; else -> 0 }) }
        val shutter = remember { mutableStateOf(when (val s = leg.shutter) { null -> 0; AutoFocus -> 1; is ShutterSpeed -> shutterTexts.indexOf(s.format()).let { if (it < 0) custom else it + 2 }; else -> 0 }) }
        val customText = remember { mutableStateOf((leg.shutter as? ShutterSpeed)?.format() ?: "") }
        val iso = remember { mutableStateOf(when (val i = leg.iso) { null -> 0; AutoIso -> 1; is FixedIso -> isos.indexOf(i.value) + 2; else -> 0 }.coerceAtLeast(0)) }
        val ev = remember { mutableStateOf(leg.exposureComp?.let { vm.evSteps.indexOf(it) + 1 } ?: 0) }
        val shots = remember { mutableStateOf(leg.shots.toString()) }
        val soundStart = remember { mutableStateOf(leg.soundOnStart) }
        val soundEnd = remember { mutableStateOf(leg.soundOnComplete) }
        val customSpeed = ShutterSpeedParser.parse(customText.value)
        val shotsValid = (shots.value.toIntOrNull() ?: 0) >= 1
        val none = "—"
        StepDialog(Res.string.step_shoot, onDismiss, SettingsStateContent(shotsValid, shutter.value != custom || customSpeed != null, onConfirm, stepApertures, custom,
            customSpeed, vm, shutterTexts, isos, ArrayList(vm.evSteps), shots.value.toIntOrNull(), mode, aperture, shutter, iso, ev, soundStart, soundEnd) as @Composable () -> Unit,
            SettingsForm(ArrayList(listOf(none) + ExposureMode.entries.map { it.name }), ArrayList(listOf(none, "max", "min") + stepApertures.map { "f/$it" }),
                ArrayList(listOf(none, "auto") + shutterTexts + "…"), custom, customSpeed, ArrayList(listOf(none, "auto") + isos.map { "$it" }),
                ArrayList(listOf(none) + vm.evSteps.map { "$it" }), shotsValid, mode, shutter, aperture, customText, iso, ev, shots, soundStart, soundEnd) as @Composable () -> Unit)
    }

    /** A labelled choice from [options] (the first commit's ExposedDropdownBoxContent); indices in [disabled] are shown but cannot be picked. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun DropdownField(label: String, options: List<String>, selected: Int, disabled: Set<Int>? = null, onSelect: (Int) -> Unit) {
        val expanded = remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(expanded.value, { expanded.value = it },
            content = ExposedDropdownBoxContent(options, selected, label, expanded, disabled ?: emptySet<Int>(), onSelect) as @Composable ExposedDropdownMenuBoxScope.() -> Unit)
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
