/*
 * Suspension frame for SpeechManager.speakWithTts, keeping the text, utterance id and engine
 * reference across suspensions.
 */
package app.prefs;

import android.speech.tts.TextToSpeech;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SynthesisContinuation extends ContinuationImpl {
    public SpeechManager synthesizer;
    public String text;
    public String utteranceId;
    public TextToSpeech tts;
    public Object arg;
    public int label;
    public final SpeechManager owner;

    public SynthesisContinuation(SpeechManager speechManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = speechManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.arg = obj;
        // With the label's high bit set, speakWithTts resumes from the saved state and ignores the
        // null arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.speakWithTts(null, null, this);
    }
}
