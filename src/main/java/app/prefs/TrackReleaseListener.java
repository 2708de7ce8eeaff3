/*
 * Frees an AudioTrack when its notification marker is reached, which BeepPlayer sets at the tone's
 * last sample. Errors from release are swallowed, and periodic updates are ignored.
 */
package app.prefs;

import android.media.AudioTrack;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class TrackReleaseListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    @Override
    public final void onMarkerReached(AudioTrack t) {
        Intrinsics.checkNotNullParameter(t, "t");
        try {
            t.release();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onPeriodicNotification(AudioTrack t) {
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
