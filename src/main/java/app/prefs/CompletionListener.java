/*
 * Resumes a waiting coroutine with true when a MediaPlayer finishes playing.
 */
package app.prefs;

import android.media.MediaPlayer;

import kotlinx.coroutines.CancellableContinuation;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final CancellableContinuation waiter;

    public CompletionListener(CancellableContinuation cancellableContinuation) {
        this.waiter = cancellableContinuation;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        CancellableContinuation cancellableContinuation = this.waiter;
        // The active check skips a waiter that was already resumed or cancelled, for example by
        // the error path.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(Boolean.TRUE);
        }
    }
}
