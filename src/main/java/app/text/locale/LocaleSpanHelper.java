package app.text.locale;

import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import android.text.TextPaint;

import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class LocaleSpanHelper {
    public static final LocaleSpanHelper INSTANCE = new LocaleSpanHelper();

    public final Object createLocaleSpan(LocaleList localeSet) {
        // Capacity is taken from the set's size, or 10 when no size is known.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeSet, 10));
        Iterator iterator = localeSet.iterator();
        while (iterator.hasNext()) {
            collection.add(((Locale) iterator.next()).getPlatformLocale());
        }
        java.util.Locale[] localeArr = (java.util.Locale[]) collection.toArray(new java.util.Locale[0]);
        // Copy passed as the LocaleList varargs array. An empty set gives an empty list.
        java.util.Locale[] localeArr2 = Arrays.copyOf(localeArr, localeArr.length);
        // LocaleList throws on a null or duplicated locale.
        android.os.LocaleList localeList = new android.os.LocaleList(localeArr2);
        return new LocaleSpan(localeList);
    }

    /**
     * Same conversion as createLocaleSpan, applied to the style instead of a span.
     */
    public final void applyTextLocales(TextPaint style, LocaleList localeSet) {
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeSet, 10));
        Iterator iterator = localeSet.iterator();
        while (iterator.hasNext()) {
            collection.add(((Locale) iterator.next()).getPlatformLocale());
        }
        java.util.Locale[] localeArr = (java.util.Locale[]) collection.toArray(new java.util.Locale[0]);
        java.util.Locale[] localeArr2 = Arrays.copyOf(localeArr, localeArr.length);
        style.setTextLocales(new android.os.LocaleList(localeArr2));
    }
}
