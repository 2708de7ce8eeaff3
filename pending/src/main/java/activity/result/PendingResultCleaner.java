/*
 * Removes everything a registry holds under one request key when K runs. The key's Integer code
 * mapping is dropped unless the key is in d, and the key is removed from e_3. Any pending result
 * stored under the key in the map f or the bundle g is logged as a warning and then discarded.
 */
package activity.result;

import K2.j_2;

import R.E_2;
import R.G_2;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import b.k_2;

import java.util.LinkedHashMap;

public final class PendingResultCleaner extends G_2 {
    public final k_2 registry;
    public final String key;
    public final E_2 owner;

    public PendingResultCleaner(k_2 registry, String key, E_2 owner) {
        this.registry = registry;
        this.key = key;
        this.owner = owner;
    }

    public final void K() {
        k_2 dispatcher = this.registry;
        dispatcher.getClass();
        String responseKey = this.key;
        j_2.f(responseKey, "key");
        // Keys still in d keep their code mapping; otherwise the Integer removed from b is also
        // removed from a, so the two collections change together.
        if (!dispatcher.d.contains(responseKey)) {
            Integer num = (Integer) dispatcher.b.remove(responseKey);
            if (num != null) {
                dispatcher.a.remove(num);
            }
        }
        dispatcher.e_3.remove(responseKey);
        LinkedHashMap linkedHashMap = dispatcher.f;
        // A result that arrived but was never delivered is logged with its value before removal,
        // so the loss shows up in the log.
        if (linkedHashMap.containsKey(responseKey)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + responseKey + ": " + linkedHashMap.get(responseKey));
            linkedHashMap.remove(responseKey);
        }
        Bundle bundle2 = dispatcher.g;
        if (bundle2.containsKey(responseKey)) {
            Object result;
            // API 34 and later read the bundle through g1.b_2.a; older releases use the untyped
            // getParcelable and treat anything that is not an ActivityResult as null, which is
            // what the warning then prints.
            if (Build.VERSION.SDK_INT >= 34) {
                result = g1.b_2.a(responseKey, bundle2);
            } else {
                result = bundle2.getParcelable(responseKey);
                if (!ActivityResult.class.isInstance(result)) {
                    result = null;
                }
            }
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + responseKey + ": " + ((ActivityResult) result));
            bundle2.remove(responseKey);
        }
        if (dispatcher.c.get(responseKey) != null) {
            throw new ClassCastException();
        }
    }
}
