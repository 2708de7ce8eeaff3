/*
 * Prunes the speech audio cache as a suspendable two-argument coroutine body. It gathers the file
 * names SpeechManager would use for every listed phrase in every supported language plus "system",
 * then deletes cache-directory entries outside that set. invoke builds a fresh copy through create
 * before running it, so each run uses the same phrase list and owner.
 */
package app.prefs;

import app.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.log.LocaleHelper;
import text.search.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class CacheCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList names;
    public final SpeechManager owner;

    public CacheCleaner(ArrayList arrayList, SpeechManager speechManager, Continuation continuation) {
        super(2, continuation);
        this.names = arrayList;
        this.owner = speechManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((CacheCleaner) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheCleaner(this.names, this.owner, continuation);
    }

    // Deletes every cached audio file that no longer belongs to a current phrase in any language.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Adding "system" keeps files made for the system-language setting as well as those for
        // each explicit language.
        ArrayList languages = CollectionsKt.plus(LocaleHelper.supportedLanguages, "system");
        HashSet hashSet = new HashSet();
        Iterator it = this.names.iterator();
        while (it.hasNext()) {
            // Phrases are trimmed before naming, so " Ready " keeps the same file as "Ready";
            // blank phrases add nothing, and duplicates collapse in the set.
            String name = StringsKt.trim((String) it.next()).toString();
            if (!StringsKt.isBlank(name)) {
                for (String language : (ArrayList<String>) languages) {
                    hashSet.add(this.owner.audioFile(language, name).getName());
                }
            }
        }
        // Matching compares file names only. If the directory can't be listed, listFiles returns
        // null, nothing is deleted and the result is null instead of Unit.
        File[] listFiles = ((File) this.owner.cacheDir.getValue()).listFiles();
        Unit unit = null;
        if (listFiles != null) {
            for (File file : listFiles) {
                if (!hashSet.contains(file.getName())) {
                    file.delete();
                }
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
