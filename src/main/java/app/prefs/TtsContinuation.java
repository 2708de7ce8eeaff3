/*
 * Suspension frame for SpeechManager.ensureAudioFile, carrying the text, target cache file, engine
 * and Mutex across suspensions.
 */
package app.prefs;

import android.speech.tts.TextToSpeech;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

import java.io.File;

public final class TtsContinuation extends ContinuationImpl {
    public Object state;
    public Object input;
    public String text;
    public File cacheFile;
    public TextToSpeech tts;
    public Mutex lock;
    public Object arg;
    public int label;
    public final SpeechManager owner;

    public TtsContinuation(SpeechManager speechManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = speechManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.arg = obj;
        // With the flag set, ensureAudioFile continues from the saved label and fields rather than
        // from its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureAudioFile(null, null, this);
    }
}
