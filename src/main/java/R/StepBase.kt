package R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import screens.AppScreens

/** The editor's composables and the small Compose helpers the decompiled Java calls through this name. */
object StepBase {
    /** rememberSaveable, whose two erased overloads javac cannot tell apart. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveableValue(inputs: Array<out Any?>, saver: Saver<Any, out Any>? = null, init: () -> Any): Any =
        rememberSaveable(*inputs, saver = saver ?: autoSaver(), init = init)

    /** The template editor (issue 8's): waits for TemplateEditorViewModel. */
    @JvmStatic
    @Composable
    fun SequenceScreen(onBack: () -> Unit, vm: Any?) {
        AppScreens.RouteWaiting("editor", onBack)
    }

    @JvmStatic
    fun updateState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
