/*
 * Holds a report made of app, android and device strings, a license string and a list of StatsItem
 * records, which StatsPayloadSerializer encodes and decodes. The static childSerializers array is
 * shared with that serializer: only its last slot is filled, with a list serializer over
 * StatsItemSerializer, and the serializer reads that slot for the stats element. As with
 * StatsItem, one constructor is for direct use and the other takes a seen mask from deserialize
 * and requires all five fields.
 */
package app.stats;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

public final class StatsPayload {
    public static final StatsPayloadCompanion Companion;
    public static final KSerializer[] childSerializers;
    public final String android;
    public final String app;
    public final String device;
    public final String license;
    /**
     * Raw List; deserialize fills it through the list serializer of StatsItem held in
     * childSerializers[4].
     */
    public final List stats;

    static {
        StatsPayloadCompanion statsPayloadCompanion = new StatsPayloadCompanion();
        Companion = statsPayloadCompanion;
        // The first four slots are null because StatsPayloadSerializer never reads them. Index 4
        // is read by its deserialize, serialize and childSerializers, so the list serializer is
        // built once and reused.
        childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(StatsItemSerializer.INSTANCE)};
    }

    /**
     * app, android and device are checked for null. license and stats do not.
     */
    public StatsPayload(String app, String android, String device, String license, ArrayList stats) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(android, "android");
        Intrinsics.checkNotNullParameter(device, "device");
        this.app = app;
        this.android = android;
        this.device = device;
        this.license = license;
        this.stats = stats;
    }

    /**
     * seen0 marks the fields that were read, with bits 1, 2, 4, 8 and 16 for app, android, device,
     * license and stats.
     */
    public StatsPayload(int seen0, String app, String android, String device, String license, List stats) {
        // 31 is the five low bits. Example: input without license gives seen0 = 31 - 8 = 23, and
        // 23 & 31 = 23 is not 31, so the missing-field exception fires.
        if (31 != (seen0 & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 31, StatsPayloadSerializer.INSTANCE.getDescriptor());
            // Runs only if throwMissingFieldException returns. throw null then raises a NullPointerException.
            throw null;
        }
        this.app = app;
        this.android = android;
        this.device = device;
        this.license = license;
        this.stats = stats;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatsPayload)) {
            return false;
        }
        StatsPayload statsPayload = (StatsPayload) other;
        if (!Intrinsics.areEqual(this.app, statsPayload.app)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.android, statsPayload.android)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, statsPayload.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.license, statsPayload.license)) {
            return false;
        }
        // stats is compared last through Intrinsics.areEqual, which defers to the list's own
        // equals and from there to StatsItem.equals for each record.
        return Intrinsics.areEqual(this.stats, statsPayload.stats);
    }

    public int hashCode() {
        // Dereferences app and stats directly, so both must be non-null here. android, device and
        // license are folded in with multiplier 31 (a null license adds 0).
        return this.stats.hashCode() + ((((this.app.hashCode() * 31 + this.android.hashCode()) * 31 + this.device.hashCode()) * 31 + (this.license == null ? 0 : this.license.hashCode())) * 31);
    }

    public String toString() {
        // Labels the output Payload rather than the class name and lists fields in constructor
        // order.
        return "Payload(app=" + this.app + ", android=" + this.android + ", device=" + this.device + ", license=" + this.license + ", stats=" + this.stats + ")";
    }
}
