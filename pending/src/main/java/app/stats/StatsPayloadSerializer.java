package app.stats;

import K2.j_2;

import i3.O_2;
import i3.Z_2;
import i3.w_2;

import java.util.List;

/**
 * Serializer for StatsPayload with five required elements. Its mask is 2^5 - 1 = 31.
 */
public final class StatsPayloadSerializer implements w_2 {
    public static final StatsPayloadSerializer INSTANCE;
    private static final g3.f_2 descriptor;

    static {
        StatsPayloadSerializer statsPayloadSerializer = new StatsPayloadSerializer();
        INSTANCE = statsPayloadSerializer;
        O_2 classDescriptor = new O_2("com.deesy.nikonautomator.data.stats.StatsReporter.Payload", statsPayloadSerializer, 5);
        classDescriptor.m("app", false);
        classDescriptor.m("android", false);
        classDescriptor.m("device", false);
        classDescriptor.m("license", false);
        classDescriptor.m("stats", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Object a(h3.b_2 decoder) {
        g3.f_2 serialDescriptor = d();

        h3.a_2 composite = decoder.a(serialDescriptor);
        boolean reading = true;

        int seen = 0;
        // Only slot 4 of childSerializers is read here. The four string slots in that array are
        // null.
        e3.a_2[] serializers = StatsPayload.childSerializers;
        String app = null;
        String android = null;
        String device = null;
        String license = null;
        List stats = null;
        while (reading) {
            int index = composite.t(serialDescriptor);
            // -1 stops the loop. Indices 0 to 3 are read as strings. Anything other than 4 beyond
            // them throws e3.g_2.
            if (index != -1) {
                if (index == 0) {
                    app = composite.r(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    android = composite.r(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    device = composite.r(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    license = composite.r(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new e3.g_2(index);
                    }
                    // Uses w, not the nullable-style call, with the list serializer. stats is
                    // decoded as a list of StatsItem.
                    stats = (List) composite.w(serialDescriptor, 4, serializers[4], stats);
                    seen |= 16;
                }
            } else {
                reading = false;
            }
        }
        // Ends the composite read before the mask check in StatsPayload can throw.
        composite.p(serialDescriptor);
        Object payload = new StatsPayload(seen, app, android, device, license, stats);
        return payload;
    }

    @Override
    public final g3.f_2 d() {
        return descriptor;
    }

    /**
     * Writes the four strings with v, then the stats list with the shared list serializer at index
     * 4.
     */
    @Override
    public final void b(k3.w_2 encoder, Object value) {
        j_2.f((StatsPayload) value, "value");
        g3.f_2 serialDescriptor = d();

        k3.w_2 composite = encoder.a(serialDescriptor);
        StatsPayload payload = (StatsPayload) value;
        composite.v(serialDescriptor, 0, payload.app);
        composite.v(serialDescriptor, 1, payload.android);
        composite.v(serialDescriptor, 2, payload.device);
        composite.v(serialDescriptor, 3, payload.license);
        composite.r(serialDescriptor, 4, StatsPayload.childSerializers[4], payload.stats);
        composite.w(serialDescriptor);
    }

    /**
     * The array order must match element indices 0..4.
     */
    @Override
    public final e3.a_2[] c() {
        e3.a_2[] serializers = StatsPayload.childSerializers;
        e3.a_2 statsSerializer = serializers[4];
        Z_2 stringSerializer = Z_2.a;
        return new e3.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, statsSerializer};
    }
}
