package app.data.persistence;

import kotlinx.serialization.KSerializer;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.steps.Direction;
import app.steps.FocusPreset;

/**
 * Keeps focus presets in the private "focus_presets" preferences file as one JSON list under
 * "presets", exposed through presets.
 */
public final class FocusPresetStore {
    public final SharedPreferences prefs;
    public final kotlinx.serialization.json.Json json;
    public final MutableStateFlow<List<FocusPreset>> presets;
    public final MutableStateFlow<List<FocusPreset>> presetsState;

    public FocusPresetStore(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("focus_presets", 0);
        json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });
        String stored = prefs.getString("presets", null);
        Object loaded = kotlin.collections.CollectionsKt.emptyList();
        if (stored != null) {
            Object result;
            // Any exception while parsing or converting is caught, so corrupt stored text never
            // stops construction.
            try {
                Iterable iterable = (Iterable) json.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(FocusPresetDto.Companion.serializer()), stored);
                ArrayList list = new ArrayList<>();
                result = list;
                for (FocusPresetDto dto : (Iterable<FocusPresetDto>) iterable) {
                    // look up the datum by its enum name; unknown names skip the preset
                    Iterator iterator = Direction.getEntries().iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((Direction) candidate).name(), dto.presetDatum));
                    Direction datum = (Direction) candidate;
                    FocusPreset preset;
                    if (datum == null) {
                        preset = null;
                    } else {
                        preset = new FocusPreset(dto.presetId, dto.presetName, datum, dto.presetSteps, dto.presetThrowSteps);
                    }
                    if (preset != null) {
                        list.add(preset);
                    }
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
        presets = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow((List<FocusPreset>) loaded);
        this.presetsState = presets;
    }

    /**
     * Rewrites the whole list, so presets skipped on load for an unknown datum are gone from
     * storage after the next save.
     */
    public final void save() {
        Iterable value = (Iterable) presets.getValue();
        int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10);
        ArrayList list = new ArrayList<>(size);
        for (FocusPreset preset : (Iterable<FocusPreset>) value) {
            String id = preset.id;
            // The load path matches against the enum name written here.
            String datumName = preset.datum.name();
            int steps = preset.steps;
            int throwSteps = preset.throwSteps;
            String name = preset.name;
            list.add(new FocusPresetDto(id, name, datumName, steps, throwSteps));
        }
        KSerializer listSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(FocusPresetDto.Companion.serializer());
        this.prefs.edit().putString("presets", this.json.encodeToString(listSerializer, list)).apply();
    }
}
