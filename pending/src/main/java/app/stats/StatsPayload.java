package app.stats;

import A.s_2;

import K2.j_2;

import e3.a_2;

import i3.M_2;
import i3.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Report body: app, android and device strings, a license string and a list of StatsItem.
 */
public final class StatsPayload {
    public static final StatsPayloadCompanion Companion;
    public static final a_2[] childSerializers;
    public final String android;
    public final String app;
    public final String device;
    public final String license;
    public final List stats;

    static {
        StatsPayloadCompanion statsPayloadCompanion = new StatsPayloadCompanion();
        Companion = statsPayloadCompanion;
        // Only index 4 has a serializer. It wraps StatsItemSerializer for the stats list. The
        // nulls mark the string elements, which use the built-in string handling.
        childSerializers = new a_2[]{null, null, null, null, new c_2(StatsItemSerializer.INSTANCE)};
    }

    /**
     * app, android and device go through j_2.f. license and stats do not.
     */
    public StatsPayload(String app, String android, String device, String license, ArrayList stats) {
        j_2.f(app, "app");
        j_2.f(android, "android");
        j_2.f(device, "device");
        this.app = app;
        this.android = android;
        this.device = device;
        this.license = license;
        this.stats = stats;
    }

    public StatsPayload(int seen0, String app, String android, String device, String license, List stats) {
        // All five low bits must be set. For example, seen0 = 23 (31 - 8) means license was never
        // read.
        if (31 != (seen0 & 31)) {
            M_2.e(seen0, 31, StatsPayloadSerializer.INSTANCE.d());
            // Runs only if M_2.e returns. throw null then raises a NullPointerException.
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
        if (!j_2.a(this.app, statsPayload.app)) {
            return false;
        }
        if (!j_2.a(this.android, statsPayload.android)) {
            return false;
        }
        if (!j_2.a(this.device, statsPayload.device)) {
            return false;
        }
        if (!j_2.a(this.license, statsPayload.license)) {
            return false;
        }
        return j_2.a(this.stats, statsPayload.stats);
    }

    public int hashCode() {
        // Dereferences app and stats directly, so both must be non-null here. android, device and
        // license are folded in with multiplier 31 through s_2.b.
        return this.stats.hashCode() + s_2.b(s_2.b(s_2.b(this.app.hashCode() * 31, 31, this.android), 31, this.device), 31, this.license);
    }

    public String toString() {
        return "Payload(app=" + this.app + ", android=" + this.android + ", device=" + this.device + ", license=" + this.license + ", stats=" + this.stats + ")";
    }
}
