package app.data.persistence;

import app.steps.LensStat;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds lens stats in memory as a StateFlow of LensStat. They are mirrored as one JSON list under
 * "stats" in the "lens_stats" preferences.
 */
public final class StatsStore {
    private final SharedPreferences prefs;
    public final MutableStateFlow<List<LensStat>> statsFlow;
    public final StateFlow<List<LensStat>> statsState;
    private final Json json;

    public StatsStore(Context context) {
        super();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("lens_stats", 0);
        this.prefs = prefs;
        this.json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });
        String jsonString = this.prefs.getString("stats", null);
        List stats = CollectionsKt.emptyList();
        if (jsonString != null) {
            // Stored data that cannot be decoded leaves the list empty
            Object result;
            try {
                Iterable dtos = (Iterable) this.json.decodeFromString(BuiltinSerializersKt.ListSerializer(StatsDto.Companion.serializer()), jsonString);
                ArrayList decoded = new ArrayList(CollectionsKt.collectionSizeOrDefault(dtos, 10));
                result = decoded;
                for (StatsDto dto : (Iterable<StatsDto>) dtos) {
                    boolean shared = dto.shared;
                    boolean mfDriveSupported = dto.mfDriveSupported;
                    long timestamp = dto.timestamp;
                    String cameraModel = dto.cameraModel;
                    String cameraSerial = dto.cameraSerial;
                    String firmware = dto.firmware;
                    String lensName = dto.lensName;
                    Double aperture = dto.apertureMin;
                    Double apertureMax = dto.apertureMax;
                    Double focalLengthMm = dto.focalLengthMm;
                    Integer throwSteps = dto.throwSteps;
                    decoded.add(new LensStat(dto.id, timestamp, cameraModel, cameraSerial, firmware, lensName, aperture, apertureMax, focalLengthMm, throwSteps, mfDriveSupported, shared));
                }
            } catch (Throwable e) {
                // Any Throwable is caught, including one record missing a required key. One bad
                // record empties the whole list. The stored string stays until saveStats
                // overwrites it.
                result = ResultKt.createFailure(e);
            }

            stats = (List) (result instanceof Result.Failure ? stats : result);
        }

        this.statsFlow = StateFlowKt.MutableStateFlow(stats);
        this.statsState = this.statsFlow;
    }

    // Key built from camera model, aperture range and lens name
    public final String statsKey(LensStat stat) {
        // Example: model "CamA", apertures 1.8 and 16.0 and lens "L50" give "CamA|1.8|16.0|L50". A
        // null field appears as "null". Serial, firmware, focal length and timestamp are not in
        // the key, so records differing only in those share it.
        return "" + stat.cameraModel + "|" + stat.apertureMin + "|" + stat.apertureMax + "|" + stat.lensName;
    }

    /**
     * Writes the whole current list without changing it. apply() updates the preferences in memory
     * at once and writes to disk asynchronously.
     */
    public final void saveStats() {
        Iterable stats = (Iterable) this.statsFlow.getValue();
        ArrayList dtos = new ArrayList(CollectionsKt.collectionSizeOrDefault(stats, 10));
        for (LensStat stat : (Iterable<LensStat>) stats) {
            boolean shared = stat.shared;
            boolean mfDriveSupported = stat.mfDriveSupported;
            long timestamp = stat.timestamp;
            String cameraModel = stat.cameraModel;
            String cameraSerial = stat.cameraSerial;
            String firmware = stat.firmware;
            String lensName = stat.lensName;
            Double aperture = stat.apertureMin;
            Double apertureMax = stat.apertureMax;
            Double focalLengthMm = stat.focalLengthMm;
            Integer throwSteps = stat.throwSteps;
            dtos.add(new StatsDto(stat.id, timestamp, cameraModel, cameraSerial, firmware, lensName, aperture, apertureMax, focalLengthMm, throwSteps, mfDriveSupported, shared));
        }

        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("stats", this.json.encodeToString(BuiltinSerializersKt.ListSerializer(StatsDto.Companion.serializer()), dtos)).apply();
    }
}
