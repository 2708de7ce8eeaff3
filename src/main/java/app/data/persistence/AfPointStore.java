package app.data.persistence;

import kotlinx.serialization.KSerializer;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.steps.AfPoint;

/**
 * Keeps AF points in the private "af_points" preferences file as one JSON list under "points",
 * exposed through points.
 */
public final class AfPointStore {
    public final SharedPreferences prefs;
    public final kotlinx.serialization.json.Json json;
    public final MutableStateFlow<List<AfPoint>> points;
    public final MutableStateFlow<List<AfPoint>> pointsState;

    public AfPointStore(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("af_points", 0);
        json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });
        String stored = prefs.getString("points", null);
        Object loaded = kotlin.collections.CollectionsKt.emptyList();
        if (stored != null) {
            Object result;
            // Any exception while parsing or converting is caught, so corrupt stored text never
            // stops construction.
            try {
                Iterable iterable = (Iterable) json.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(AfPointDto.Companion.serializer()), stored);
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                result = list;
                for (AfPointDto dto : (Iterable<AfPointDto>) iterable) {
                    list.add(new AfPoint(dto.pointId, dto.pointName, dto.pointX, dto.pointY));
                }
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            // unreadable stored data leaves the empty list in place
            if (!(result instanceof kotlin.Result.Failure)) {
                loaded = result;
            }
            loaded = (List) loaded;
        }
        points = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow((List<AfPoint>) loaded);
        this.pointsState = points;
    }

    /**
     * Rewrites the whole list each time. apply updates memory at once and writes to disk in the
     * background without reporting errors.
     */
    public final void save() {
        Iterable value = (Iterable) this.points.getValue();
        int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10);
        ArrayList list = new ArrayList<>(size);
        for (AfPoint point : (Iterable<AfPoint>) value) {
            String id = point.id;
            double x = point.x;
            double y = point.y;
            String name = point.name;
            list.add(new AfPointDto(id, name, x, y));
        }
        KSerializer listSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(AfPointDto.Companion.serializer());
        this.prefs.edit().putString("points", json.encodeToString(listSerializer, list)).apply();
    }
}
