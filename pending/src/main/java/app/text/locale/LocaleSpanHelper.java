package app.text.locale;

import intl.LocaleItem;
import intl.LocaleSet;
import paint.TextStyle;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import collections.CollectionSizes;

public final class LocaleSpanHelper {
    public static final LocaleSpanHelper INSTANCE = new LocaleSpanHelper();

    public final Object createLocaleSpan(LocaleSet localeSet) {
        // Capacity is taken from the set's size, or 10 when no size is known.
        Collection collection = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(localeSet, 10));
        Iterator iterator = localeSet.iterator();
        while (iterator.hasNext()) {
            collection.add(((LocaleItem) iterator.next()).locale);
        }
        Locale[] localeArr = (Locale[]) collection.toArray(new Locale[0]);
        // Copy passed as the LocaleList varargs array. An empty set gives an empty list.
        Locale[] localeArr2 = Arrays.copyOf(localeArr, localeArr.length);
        // LocaleList throws on a null or duplicated locale.
        LocaleList localeList = new LocaleList(localeArr2);
        return new LocaleSpan(localeList);
    }

    /**
     * Same conversion as createLocaleSpan, applied to the style instead of a span.
     */
    public final void applyTextLocales(TextStyle style, LocaleSet localeSet) {
        Collection collection = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(localeSet, 10));
        Iterator iterator = localeSet.iterator();
        while (iterator.hasNext()) {
            collection.add(((LocaleItem) iterator.next()).locale);
        }
        Locale[] localeArr = (Locale[]) collection.toArray(new Locale[0]);
        Locale[] localeArr2 = Arrays.copyOf(localeArr, localeArr.length);
        style.setTextLocales(new LocaleList(localeArr2));
    }
}
