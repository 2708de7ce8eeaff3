/*
 * Plays short feedback beeps by synthesizing a sine tone into an AudioTrack. playFeedback maps
 * each FeedbackType ordinal to a pitch. playTone writes the whole tone, plays it, and leaves
 * release to TrackReleaseListener on the main handler.
 */
package app.prefs;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import app.dto.LensDtoInitializer;
import kotlin.NoWhenBranchMatchedException;
import app.routing.FeedbackType;

public final class BeepPlayer {
    public final Lazy mainHandler = LazyKt.lazy(new LensDtoInitializer(4));

    public final void playFeedback(FeedbackType type) {
        double d;
        // Ordinals 0, 1 and 2 give 420, 700 and 1050 Hz. Any other ordinal throws before the try,
        // while failures during playback are swallowed.
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            d = 420.0d;
        } else if (ordinal == 1) {
            d = 700.0d;
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            d = 1050.0d;
        }
        try {
            playTone(d);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public final void playTone(double d) {
        double min;
        // 7938 samples at 44100 Hz last 0.18 s; the buffer size 15876 is two bytes per sample.
        short[] sArr = new short[7938];
        for (int i = 0; i < 7938; i++) {
            // linear ramp over the first and last 352 samples
            if (i < 352) {
                min = (double) i / 352;
            } else {
                min = i >= 7586 ? (double) (7938 - i) / 352 : 1.0d;
            }
            // Each sample is sin(2π·f·i/44100) scaled by the ramp and by 19660; at i = 176 the
            // ramp is 0.5, which halves the amplitude.
            sArr[i] = (short) (Math.sin((i * 6.283185307179586d) * d / 44100) * min * 19660.0d);
        }
        AudioTrack build = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(13).setContentType(4).build()).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(44100).setChannelMask(4).build()).setBufferSizeInBytes(15876).setTransferMode(0).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        build.write(sArr, 0, 7938);
        // The marker at the last sample fires TrackReleaseListener once playback ends, which
        // releases the track.
        build.setNotificationMarkerPosition(7938);
        build.setPlaybackPositionUpdateListener(new TrackReleaseListener(), (Handler) this.mainHandler.getValue());
        build.play();
    }
}
