/*
 * Suspension frame for SpeechManager.playFile$app, which keeps its MediaPlayer and progress across
 * suspensions.
 */
package app.prefs;

import android.media.MediaPlayer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;

public final class PlayerContinuation extends ContinuationImpl {
    public MediaPlayer player;
    public Object result;
    public int label;
    public final SpeechManager owner;

    public PlayerContinuation(SpeechManager speechManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = speechManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label before re-entering with a null argument lets the method
        // tell a resumption from a fresh call and reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.playFile$app(null, this);
    }
}
