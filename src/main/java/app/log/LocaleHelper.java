/*
 * Resolves the language choice stored in the app_settings preferences and applies it to an Android
 * Context. getStatusLanguage returns the status_language value, falling back to app_language when
 * that value is "follow". applyLanguage then returns either the context unchanged or a
 * configuration context that uses the language.
 */
package app.log;

import android.content.Context;
import android.content.res.Configuration;

import java.util.List;
import java.util.Locale;

public abstract class LocaleHelper {

    public static final List SUPPORTED_LANGUAGES = kotlin.collections.CollectionsKt.listOf(new String[]{"en", "ru"});

    public static String getStatusLanguage(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String string_status_language = context.getSharedPreferences("app_settings", 0).getString("status_language", "follow");
        if (string_status_language == null) {
            string_status_language = "follow";
        }
        // For example, with status_language unset and app_language "ru" the result is "ru"; with
        // both unset it is "system".
        if (kotlin.jvm.internal.Intrinsics.areEqual(string_status_language, "follow")) {
            string_status_language = context.getSharedPreferences("app_settings", 0).getString("app_language", "system");
            if (string_status_language == null) {
                string_status_language = "system";
            }
        }
        return string_status_language;
    }

    public static Context applyLanguage(Context base, String lang) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(base, "base");
        // Only "en" and "ru" are applied. "system" or any other tag, such as "de", returns base
        // untouched.
        if (lang.equals("system") || !SUPPORTED_LANGUAGES.contains(lang)) {
            return base;
        }
        Locale localeForLanguageTag = Locale.forLanguageTag(lang);
        // This changes the process-wide default locale as well, not just the returned context.
        Locale.setDefault(localeForLanguageTag);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(localeForLanguageTag);
        configuration.setLayoutDirection(localeForLanguageTag);
        Context contextCreateConfigurationContext = base.createConfigurationContext(configuration);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contextCreateConfigurationContext, "createConfigurationContext(...)");
        return contextCreateConfigurationContext;
    }
}
