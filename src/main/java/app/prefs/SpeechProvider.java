/*
 * Supplies SpeechManager's speech engine or its audio directory, depending on kind.
 */
package app.prefs;

import android.speech.tts.TextToSpeech;

import kotlin.jvm.functions.Function0;

import java.io.File;

public final class SpeechProvider implements Function0 {
    public final int kind;
    public final SpeechManager owner;

    public SpeechProvider(SpeechManager speechManager, int i) {
        this.kind = i;
        this.owner = speechManager;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a TextToSpeech whose init callback sets the manager's ready flag. Any
        // other kind returns filesDir/speech, creating it first; mkdirs just returns false if the
        // directory already exists.
        switch (this.kind) {
            case 0:
                SpeechManager speechManager = this.owner;
                return new TextToSpeech(speechManager.appContext, new InitListener(0, speechManager));
            default:
                File audioDir = new File(this.owner.appContext.getFilesDir(), "speech");
                audioDir.mkdirs();
                return audioDir;
        }
    }
}
