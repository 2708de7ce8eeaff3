package app.callbacks

import androidx.compose.runtime.DisposableEffectResult
import app.autofocus.AutofocusViewModel
import app.autofocus.PhotoSearchViewModel

/** Dispose of the live-view effects: stops the polling job the effect started (11 camera screen, 12 focus screen). */
class IndexedCallback(private val kind: Int, private val owner: Any) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 11) {
            (owner as PhotoSearchViewModel).currentJob?.cancel(null)
            owner.currentJob = null
        } else {
            (owner as AutofocusViewModel).pendingPresetJob?.cancel(null)
            owner.pendingPresetJob = null
        }
    }
}
