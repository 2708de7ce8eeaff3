/*
 * Speaks status phrases in the user's status language through a lazily created TextToSpeech
 * engine. announceProgress builds a localized progress phrase only when the spoken_counts
 * preference is on, then hands it to speak. speak creates the engine on first use and stays silent
 * until InitListener sets ready. Engine errors are caught and discarded, so speaking never throws
 * to the caller.
 */
package app.prefs;

import com.deesy.nikonautomator.R;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import app.data.persistence.AppSettingsStore;
import app.log.LocaleHelper;

import java.util.List;
import java.util.Locale;

public final class Announcer {
    public final Context appContext;
    public final AppSettingsStore settings;
    public final SpeechManager synthesizer;
    public final Lazy tts;
    /**
     * Marked volatile so the write from the engine's init callback is visible to speak on any
     * thread.
     */
    public volatile boolean ready;

    public Announcer(Context context, AppSettingsStore appSettingsStore, SpeechManager speechManager) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(appSettingsStore, "appSettings");
        Intrinsics.checkNotNullParameter(speechManager, "speechSynthesizer");
        this.appContext = context;
        this.settings = appSettingsStore;
        this.synthesizer = speechManager;
        this.tts = LazyKt.lazy(() -> new TextToSpeech(context, new InitListener(1, this)));
    }

    public final void announceProgress(int count, Integer total) {
        Context context;
        // The preference defaults to false, so counts stay silent until the user turns them on.
        if (!this.settings.prefs.getBoolean("spoken_counts", false)) {
            context = null;
        } else {
            List supportedLanguages = LocaleHelper.SUPPORTED_LANGUAGES;
            Context appContext = this.appContext;
            // The context is localized to the status language so that getString returns text in
            // the language the engine will speak.
            context = LocaleHelper.applyLanguage(appContext, LocaleHelper.getStatusLanguage(appContext));
        }
        if (context == null) {
            return;
        }
        // string resources for the progress phrase with and without a total
        String string = total != null ? context.getString(R.string.run_progress_pass_of, Integer.valueOf(count), total) : context.getString(R.string.run_progress_pass, Integer.valueOf(count));
        Intrinsics.checkNotNull(string);
        speak(string, "run-progress");
    }

    public final void speak(String text, String utteranceId) {
        List supportedLanguages = LocaleHelper.SUPPORTED_LANGUAGES;
        String resolveLanguage = LocaleHelper.getStatusLanguage(this.appContext);
        try {
            TextToSpeech textToSpeech = (TextToSpeech) this.tts.getValue();
            // Text given before ready is set is dropped, not queued; the first call only starts
            // building the engine.
            if (!this.ready) {
                return;
            }
            textToSpeech.setLanguage(Locale.forLanguageTag(resolveLanguage));
            // Queue mode 0 flushes whatever is still being spoken.
            textToSpeech.speak(text, 0, null, utteranceId);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
