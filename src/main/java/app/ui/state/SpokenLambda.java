package app.ui.state;

import accessibility.HostAddresses;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.data.persistence.AppSettingsStore;
import com.deesy.nikonautomator.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The settings screen's status-language card (kind 2): the language of spoken and status messages, stored as "status_language". */
public final class SpokenLambda implements Function3 {
    public final AppSettingsStore prefs;
    public final int kind;
    public final MutableState languageState;

    public SpokenLambda(AppSettingsStore prefs, int kind, MutableState languageState) {
        this.prefs = prefs;
        this.kind = kind;
        this.languageState = languageState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        HostAddresses.LanguageCard(R.string.settings_status_language, "follow", languageState, code -> {
            prefs.prefs.edit().putString("status_language", (String) code).apply();
            languageState.setValue(code);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
