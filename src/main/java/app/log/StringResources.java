package app.log;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

// Resolves string resources for the current app language, caching the localized context.
public final class StringResources {
    /**
     * The key and context are replaced together whenever the resolved language changes.
     */
    public volatile String cachedKey;
    public volatile Context cachedContext;
    public final Context appContext;

    public StringResources(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.appContext = appContext;
    }

    public final String getLocalizedString(int resId, Object... formatArgs) {
        List languages = LocaleHelper.SUPPORTED_LANGUAGES;
        String language = LocaleHelper.getStatusLanguage(this.appContext);
        Context context;
        synchronized (this) {
            context = this.cachedContext;
            // Rebuilds the localized context when none is cached or the language differs from the
            // cached key.
            if (context == null || !language.equals(this.cachedKey)) {
                context = LocaleHelper.applyLanguage(this.appContext, language);
                this.cachedKey = language;
                this.cachedContext = context;
            }
        }
        // formatArgs go straight to getString as its format arguments.
        String string = context.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
