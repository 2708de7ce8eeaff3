/*
 * Completion handler with two modes chosen by the constructor: for a CameraConnector it calls
 * releaseNetwork, and for a MediaPlayer it stops playback. The Throwable it receives is ignored in
 * both modes.
 */
package app.camera;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import android.media.MediaPlayer;

import kotlin.ResultKt;
import kotlin.Unit;

public final class CleanupHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public CleanupHandler(CameraConnector cameraConnector) {
        this.kind = 0;
        this.target = cameraConnector;
    }

    /**
     * The coroutine scope argument is not kept; only the player is stored.
     */
    public CleanupHandler(CoroutineScope coroutineScope, MediaPlayer mediaPlayer) {
        this.kind = 1;
        this.target = mediaPlayer;
    }

    @Override
    public final Unit invoke(Throwable obj) {
        switch (this.kind) {
            case 0:
                ((CameraConnector) this.target).releaseNetwork();
                break;
            default:
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                try {
                    mediaPlayer.stop();
                } catch (Throwable th) {
                    // A failing stop is caught and wrapped in a discarded failure value, so the
                    // handler does not throw from here.
                    ResultKt.createFailure(th);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
