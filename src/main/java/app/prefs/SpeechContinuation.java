/*
 * Suspension frame for SpeechManager.speakText, holding the text, utterance id and result between
 * suspensions.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpeechContinuation extends ContinuationImpl {
    public SpeechManager synthesizer;
    public String text;
    public String utteranceId;
    public Object result;
    public int label;
    public final SpeechManager owner;

    public SpeechContinuation(SpeechManager speechManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = speechManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flagged label marks a resumption, so speakText reads its arguments from this frame
        // instead of the null ones passed here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.speakText(null, null, this);
    }
}
