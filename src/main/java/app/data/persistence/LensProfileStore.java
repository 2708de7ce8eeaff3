/*
 * Keeps the user's lens profiles in a StateFlow backed by one JSON string in shared preferences.
 * The constructor reads the stored array once and decodes each element on its own, first into
 * LensProfileDto and then into the list's model objects, so one bad record does not lose the
 * others. addProfile appends a new profile and calls save. save writes the whole list back,
 * followed by the raw elements that could not be decoded. Observers read profilesState, which is
 * the same flow object as profiles.
 */
package app.data.persistence;

import app.log.SwitchLambda;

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
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class LensProfileStore {
    private final SharedPreferences prefs;
    /**
     * Holds the current list; addProfile replaces the list rather than editing it in place, so
     * collectors see a new value.
     */
    public final MutableStateFlow<List<Album>> profiles;
    public final StateFlow<List<Album>> profilesState;
    private final Json json;
    /**
     * Raw JSON elements that failed to decode at load time; the constructor fills this list, and
     * every save appends its contents.
     */
    private final ArrayList<JsonElement> unreadableProfiles = new ArrayList<>();

    public LensProfileStore(Context context) {
        super();
        // Mode 0 keeps the preferences file private to the app.
        SharedPreferences prefs = context.getSharedPreferences("lens_profiles", 0);
        this.prefs = prefs;
        this.json = R.AppUtils.buildJsonConfig(new SwitchLambda(18));
        // Null when nothing has been saved yet, which leaves the empty list.
        String jsonString = this.prefs.getString("profiles", null);
        List profiles = CollectionsKt.emptyList();
        if (jsonString != null) {
            // Records that cannot be decoded are kept aside and written back on save
            Object result;
            try {
                // The cast fails if the stored JSON is not an array, and that failure is handled
                // by the outer catch.
                JsonArray elements = (JsonArray) this.json.parseToJsonElement(jsonString);
                ArrayList decoded = new ArrayList(elements.size());
                result = decoded;
                for (JsonElement element : elements) {
                    LensProfileDto dto;
                    try {
                        // A missing required field or a wrong type throws here, and the element is
                        // set aside instead of failing the whole load.
                        dto = (LensProfileDto) this.json.decodeFromJsonElement(LensProfileDto.Companion.serializer(), element);
                    } catch (Exception e) {
                        this.unreadableProfiles.add(element);
                        continue;
                    }
                    String id = dto.id;
                    String name = dto.name;
                    int throwSteps = dto.throwSteps;
                    int measuredStep = dto.measuredStep;
                    Double apertureMin = dto.apertureMin;
                    decoded.add(new Album(id, name, throwSteps, measuredStep, apertureMin, dto.apertureMax, dto.lensModel));
                }
            } catch (Throwable e) {
                // Any Throwable is caught, such as a stored string that is not a JSON list. This
                // empties the whole list. The stored string stays until the next
                // save overwrites it.
                result = ResultKt.createFailure(e);
            }

            // On failure, profiles stays the empty list set above.
            if (!(result instanceof Result.Failure)) {
                profiles = (List) result;
            }
        }

        this.profiles = StateFlowKt.MutableStateFlow(profiles);
        this.profilesState = this.profiles;
    }

    public final void addProfile(String name, int throwSteps, int measuredStep, Double apertureMin, Double apertureMax, String lensModel) {
        // Negative step counts are clamped to 0. Example: throwSteps -3 and measuredStep 5 are
        // stored as 0 and 5.
        if (throwSteps < 0) {
            throwSteps = 0;
        }

        if (measuredStep < 0) {
            measuredStep = 0;
        }

        // A fresh random UUID becomes the profile id, and a blank or whitespace-only name is
        // replaced by Lens.
        String id = UUID.randomUUID().toString();
        Album profile = new Album(id, (StringsKt.isBlank(name) ? "Lens" : name), throwSteps, measuredStep, apertureMin, apertureMax, lensModel);
        MutableStateFlow profiles = this.profiles;
        // plus returns a new list with the profile at the end; setting it notifies collectors
        // before the write to storage.
        List updated = CollectionsKt.plus((Collection) profiles.getValue(), profile);
        profiles.setValue(updated);
        // Persists the entire list, not just the new entry.
        save();
    }

    public final void save() {
        Iterable profiles = (Iterable) this.profiles.getValue();
        // Converts each profile back into a DTO, keeping list order.
        ArrayList dtos = new ArrayList(CollectionsKt.collectionSizeOrDefault(profiles, 10));
        for (Album profile : (Iterable<Album>) profiles) {
            String lensModel = profile.lensModel;
            String name = profile.name;
            int throwSteps = profile.throwSteps;
            int measuredStep = profile.measuredStep;
            Double apertureMin = profile.apertureMin;
            dtos.add(new LensProfileDto(profile.id, name, throwSteps, measuredStep, apertureMin, profile.apertureMax, lensModel));
        }

        ArrayList<JsonElement> elements = new ArrayList<>();
        for (Object dto : dtos) {
            elements.add(this.json.encodeToJsonElement(LensProfileDto.Companion.serializer(), (LensProfileDto) dto));
        }
        // Unreadable elements go after the decoded ones, so after a load and a save they sit at
        // the end of the stored array.
        elements.addAll(this.unreadableProfiles);

        SharedPreferences.Editor editor = this.prefs.edit();
        // apply updates the in-memory preferences at once, writes to disk in the background and
        // reports no failure.
        editor.putString("profiles", this.json.encodeToString(JsonElement.Companion.serializer(), new JsonArray(elements))).apply();
    }
}
