package app.data.persistence;

import Y2.P_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.log.SwitchLambda;
import model.FocusDatum;
import model.FocusPreset;

/**
 * Keeps focus presets in the private "focus_presets" preferences file as one JSON list under
 * "presets", exposed through presets.
 */
public final class FocusPresetStore {
    public final SharedPreferences prefs;
    public final j3.q_2 json;
    public final P_2 presets;
    public final P_2 presetsState;

    public FocusPresetStore(Context context) {
        K2.j_2.f(context, "context");
        prefs = context.getSharedPreferences("focus_presets", 0);
        json = R.E_2.S(new SwitchLambda(17));
        String stored = prefs.getString("presets", null);
        Object loaded = x2.t_2.d;
        if (stored != null) {
            Object result;
            // Any exception while parsing or converting is caught, so corrupt stored text never
            // stops construction.
            try {
                Iterable iterable = (Iterable) json.a(R.D_2.u(FocusPresetDto.Companion.serializer()), stored);
                ArrayList list = new ArrayList<>();
                result = list;
                for (FocusPresetDto dto : (Iterable<FocusPresetDto>) iterable) {
                    // look up the datum by its enum name; unknown names skip the preset
                    Iterator iterator = FocusDatum.entries.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!K2.j_2.a(((FocusDatum) candidate).name(), dto.presetDatum));
                    FocusDatum datum = (FocusDatum) candidate;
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
                result = w2.a_2.b(e);
            }
            // unreadable stored data leaves the empty list in place
            if (!(result instanceof w2.k_2)) {
                loaded = result;
            }
            loaded = (List) loaded;
        }
        presets = Y2.C_2.b(loaded);
        this.presetsState = presets;
    }

    /**
     * Rewrites the whole list, so presets skipped on load for an unknown datum are gone from
     * storage after the next save.
     */
    public final void save() {
        Iterable value = (Iterable) presets.getValue();
        int size = x2.n_2.K(value, 10);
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
        i3.c_2 listSerializer = R.D_2.u(FocusPresetDto.Companion.serializer());
        this.prefs.edit().putString("presets", this.json.b(listSerializer, list)).apply();
    }
}
