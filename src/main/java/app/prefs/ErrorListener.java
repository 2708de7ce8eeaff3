/*
 * Resumes a waiting coroutine with false when a MediaPlayer reports an error.
 */
package app.prefs;

import android.media.MediaPlayer;

import kotlinx.coroutines.CancellableContinuation;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final CancellableContinuation waiter;

    public ErrorListener(CancellableContinuation cancellableContinuation) {
        this.waiter = cancellableContinuation;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        CancellableContinuation cancellableContinuation = this.waiter;
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(Boolean.FALSE);
        }
        // Returning true marks the error as handled, so MediaPlayer won't go on to call its
        // completion listener.
        return true;
    }
}
