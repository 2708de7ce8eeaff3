/*
 * Bridges TextToSpeech progress callbacks to one waiting coroutine: a finished utterance resumes
 * it with true, and either error callback resumes it with false. The utterance id is not checked,
 * so any utterance reported to this listener settles the waiter.
 */
package app.prefs;

import android.speech.tts.UtteranceProgressListener;

import kotlinx.coroutines.CancellableContinuation;

public final class UtteranceListener extends UtteranceProgressListener {
    public final CancellableContinuation waiter;

    public UtteranceListener(CancellableContinuation cancellableContinuation) {
        this.waiter = cancellableContinuation;
    }

    @Override
    public final void onDone(String utteranceId) {
        CancellableContinuation cancellableContinuation = this.waiter;
        // Only the first callback resumes the waiter; later ones, or any that arrive after
        // cancellation, are skipped by the active check.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(Boolean.TRUE);
        }
    }

    @Override
    public final void onError(String utteranceId) {
        CancellableContinuation cancellableContinuation = this.waiter;
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(Boolean.FALSE);
        }
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        CancellableContinuation cancellableContinuation = this.waiter;
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(Boolean.FALSE);
        }
    }

    @Override
    public final void onStart(String utteranceId) {
    }
}
