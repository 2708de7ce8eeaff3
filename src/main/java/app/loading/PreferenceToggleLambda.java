/*
 * Handles a switch change. It takes the new Boolean, stores it in the settings store's shared
 * preferences under a key chosen by kind, then copies it into the given state so the UI shows the
 * new value.
 */
package app.loading;

import app.data.persistence.AppSettingsStore;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceToggleLambda implements Function1 {
    public final AppSettingsStore prefs;
    /**
     * 0 writes autofocus_before_shot, 1 writes usb_auto_connect, and every other value writes
     * spoken_counts.
     */
    public final int kind;
    public final MutableState state;

    public PreferenceToggleLambda(AppSettingsStore appSettingsStore, MutableState mutableState, int i) {
        this.kind = i;
        this.prefs = appSettingsStore;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // A non-Boolean argument fails here with a ClassCastException before anything is
                // stored.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AppSettingsStore appSettingsStore = this.prefs;
                // apply commits the edit to memory at once and writes it to disk in the
                // background, so the state update that follows does not wait on storage.
                appSettingsStore.prefs.edit().putBoolean("autofocus_before_shot", booleanValue).apply();
                this.state.setValue(Boolean.valueOf(booleanValue));
                break;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                AppSettingsStore appSettingsStore2 = this.prefs;
                appSettingsStore2.prefs.edit().putBoolean("usb_auto_connect", booleanValue2).apply();
                this.state.setValue(Boolean.valueOf(booleanValue2));
                break;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                AppSettingsStore appSettingsStore3 = this.prefs;
                appSettingsStore3.prefs.edit().putBoolean("spoken_counts", booleanValue3).apply();
                this.state.setValue(Boolean.valueOf(booleanValue3));
                break;
        }
        return Unit.INSTANCE;
    }
}
