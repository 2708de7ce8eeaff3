/*
 * Shared TextToSpeech init callback. Kind 0 sets ready on a SpeechManager and any other kind sets
 * it on an Announcer; ready is true only for status 0, which is SUCCESS.
 */
package app.prefs;

import android.speech.tts.TextToSpeech;

public final class InitListener implements TextToSpeech.OnInitListener {
    /**
     * The target must be the type its kind expects, or onInit fails the cast.
     */
    public final int kind;
    public final Object target;

    public InitListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onInit(int status) {
        switch (this.kind) {
            case 0:
                ((SpeechManager) this.target).ready = status == 0;
                return;
            default:
                ((Announcer) this.target).ready = status == 0;
                return;
        }
    }
}
