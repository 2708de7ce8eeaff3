package app.data.persistence;

import app.steps.Album;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Keeps lens profiles in memory as a StateFlow of Album. They are mirrored as one JSON list under
 * "profiles" in the "lens_profiles" preferences.
 */
public final class LensProfileStore {
    private final SharedPreferences prefs;
    public final MutableStateFlow<List<Album>> profiles;
    public final StateFlow<List<Album>> profilesState;
    private final Json json;

    public LensProfileStore(Context context) {
        super();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("lens_profiles", 0);
        this.prefs = prefs;
        this.json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });
        String jsonString = this.prefs.getString("profiles", null);
        List profiles = CollectionsKt.emptyList();
        if (jsonString != null) {
            // Stored data that cannot be decoded leaves the list empty
            Object result;
            try {
                Iterable dtos = (Iterable) this.json.decodeFromString(BuiltinSerializersKt.ListSerializer(LensProfileDto.Companion.serializer()), jsonString);
                ArrayList decoded = new ArrayList(CollectionsKt.collectionSizeOrDefault(dtos, 10));
                result = decoded;
                for (LensProfileDto dto : (Iterable<LensProfileDto>) dtos) {
                    String id = dto.id;
                    String name = dto.name;
                    int throwSteps = dto.throwSteps;
                    int measuredStep = dto.measuredStep;
                    Double apertureMin = dto.apertureMin;
                    decoded.add(new Album(id, name, throwSteps, measuredStep, apertureMin, dto.apertureMax, dto.lensModel));
                }
            } catch (Throwable e) {
                // Any Throwable is caught, including one record missing a required key. One bad
                // record empties the whole list. The stored string stays until the next
                // save overwrites it.
                result = ResultKt.createFailure(e);
            }

            if (!(result instanceof Result.Failure)) {
                profiles = (List) result;
            }
        }

        this.profiles = StateFlowKt.MutableStateFlow(profiles);
        this.profilesState = this.profiles;
    }

    public final void addProfile(String name, int throwSteps, int measuredStep, Double apertureMin, Double apertureMax, String lensModel) {
        // Negative step counts are clamped to 0. No upper bound is applied.
        if (throwSteps < 0) {
            throwSteps = 0;
        }

        if (measuredStep < 0) {
            measuredStep = 0;
        }

        // A fresh random UUID is used on every call, so profiles with the same name stay distinct.
        String id = UUID.randomUUID().toString();
        // A blank name (empty or whitespace only) becomes "Lens".
        Album profile = new Album(id, (StringsKt.isBlank(name) ? "Lens" : name), throwSteps, measuredStep, apertureMin, apertureMax, lensModel);
        MutableStateFlow profiles = this.profiles;
        // Publishes a new list rather than mutating the old one, so StateFlow collectors see a
        // changed value.
        List updated = CollectionsKt.plus((Collection) profiles.getValue(), profile);
        profiles.setValue(updated);
        save();
    }

    /**
     * Rewrites the whole list. apply() updates the in-memory preferences at once and writes to
     * disk in the background.
     */
    public final void save() {
        Iterable profiles = (Iterable) this.profiles.getValue();
        ArrayList dtos = new ArrayList(CollectionsKt.collectionSizeOrDefault(profiles, 10));
        for (Album profile : (Iterable<Album>) profiles) {
            String lensModel = profile.lensModel;
            String name = profile.name;
            int throwSteps = profile.throwSteps;
            int measuredStep = profile.measuredStep;
            Double apertureMin = profile.apertureMin;
            dtos.add(new LensProfileDto(profile.id, name, throwSteps, measuredStep, apertureMin, profile.apertureMax, lensModel));
        }

        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("profiles", this.json.encodeToString(BuiltinSerializersKt.ListSerializer(LensProfileDto.Companion.serializer()), dtos)).apply();
    }
}
