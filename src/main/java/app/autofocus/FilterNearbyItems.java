/*
 * Filters a list of focus presets down to those whose step count lies near a reference value. It
 * runs as a three-argument suspend lambda that computes and returns its result without ever
 * suspending.
 */
package app.autofocus;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;
import app.steps.FocusPreset;

public final class FilterNearbyItems extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List items;
    public Integer maxDistance;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List<FocusPreset> list = (List) obj;
        Integer num = (Integer) obj2;
        // Each call gets a fresh instance that holds that call's list and reference, and
        // invokeSuspend runs on it right away.
        FilterNearbyItems filterNearbyItems = new FilterNearbyItems(3, (Continuation) obj3);
        filterNearbyItems.items = list;
        filterNearbyItems.maxDistance = num;
        return filterNearbyItems.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List result = this.items;
        Integer reference = this.maxDistance;
        // A null reference returns the same list instance unchanged.
        if (reference != null) {
            // keeps entries without a value or within max(2000, reference / 10) of the reference
            int tolerance = Math.max(2000, reference.intValue() / 10);
            ArrayList arrayList = new ArrayList();
            // Input order is preserved, and every element must be a FocusPreset or the cast
            // throws.
            for (Object obj2 : result) {
                int value = ((FocusPreset) obj2).throwSteps;
                if (value == 0 || Math.abs(value - reference.intValue()) <= tolerance) {
                    arrayList.add(obj2);
                }
            }
            result = arrayList;
        }
        return result;
    }

    public FilterNearbyItems(int i, Continuation continuation) {
        super(i, continuation);
    }
}
