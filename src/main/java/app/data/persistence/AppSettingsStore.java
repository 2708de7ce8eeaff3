/*
 * Opens the private "app_settings" preferences file for the given context and exposes it as prefs;
 * nothing is read or written here.
 */
package app.data.persistence;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSettingsStore {
    public final SharedPreferences prefs;

    public AppSettingsStore(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("app_settings", 0);
    }
}
