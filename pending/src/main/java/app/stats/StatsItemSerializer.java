package app.stats;

import K2.j_2;

import R.D_2;

import i3.B_2;
import i3.H_2;
import i3.O_2;
import i3.Z_2;
import i3.q_2;
import i3.w_2;

/**
 * Serializer for StatsItem. Element indices 0..9 are fixed by the order of the m() calls below.
 * The decode switch, the encode calls and c() must all use that same order.
 */
public final class StatsItemSerializer implements w_2 {
    public static final StatsItemSerializer INSTANCE;
    private static final g3.f_2 descriptor;

    static {
        StatsItemSerializer statsItemSerializer = new StatsItemSerializer();
        INSTANCE = statsItemSerializer;
        // Ten elements, so the complete seen mask is 2^10 - 1 = 1023. The name string is the wire
        // type name. Changing it changes what encoded data identifies as.
        O_2 classDescriptor = new O_2("com.deesy.nikonautomator.data.stats.StatsReporter.Item", statsItemSerializer, 10);
        // Every element is registered with false, so each of the ten must be present. A missing
        // one fails the mask check in StatsItem.
        classDescriptor.m("cameraModel", false);
        classDescriptor.m("cameraSerial", false);
        classDescriptor.m("firmware", false);
        classDescriptor.m("lensName", false);
        classDescriptor.m("apertureMin", false);
        classDescriptor.m("apertureMax", false);
        classDescriptor.m("focalLengthMm", false);
        classDescriptor.m("throwSteps", false);
        classDescriptor.m("mfDriveSupported", false);
        classDescriptor.m("timestamp", false);
        descriptor = classDescriptor;
    }

    /**
     * Reads elements in whatever order the input gives them. Each index sets bit 1 << index in
     * seen. For example, firmware at index 2 sets 4.
     */
    @Override
    public final Object a(h3.b_2 decoder) {
        g3.f_2 serialDescriptor = d();

        h3.a_2 composite = decoder.a(serialDescriptor);
        int reading = 1;

        String cameraModel = null;
        String cameraSerial = null;
        String firmware = null;
        String lensName = null;
        Double apertureMin = null;
        Double apertureMax = null;
        Double focalLengthMm = null;
        Integer throwSteps = null;
        // The primitives keep 0 or false until read. The mask check keeps those defaults from
        // reaching a built item.
        long timestamp = 0;
        boolean mfDriveSupported = false;
        int seen = 0;
        while (reading != 0) {
            int index = composite.t(serialDescriptor);
            switch (index) {
                // -1 ends the object. Any index outside 0..9 throws e3.g_2 rather than being
                // skipped.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    cameraModel = composite.r(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current value is passed back in, so a repeated element is decoded with
                    // the earlier value available.
                    cameraSerial = (String) composite.s(serialDescriptor, 1, Z_2.a, cameraSerial);
                    seen |= 2;
                    break;
                case 2:
                    firmware = (String) composite.s(serialDescriptor, 2, Z_2.a, firmware);
                    seen |= 4;
                    break;
                case 3:
                    lensName = composite.r(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    apertureMin = (Double) composite.s(serialDescriptor, 4, q_2.a, apertureMin);
                    seen |= 16;
                    break;
                case 5:
                    apertureMax = (Double) composite.s(serialDescriptor, 5, q_2.a, apertureMax);
                    seen |= 32;
                    break;
                case 6:
                    focalLengthMm = (Double) composite.s(serialDescriptor, 6, q_2.a, focalLengthMm);
                    seen |= 64;
                    break;
                case 7:
                    throwSteps = (Integer) composite.s(serialDescriptor, 7, B_2.a, throwSteps);
                    seen |= 128;
                    break;
                case 8:
                    mfDriveSupported = composite.z(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    timestamp = composite.c(serialDescriptor, 9);
                    seen |= 512;
                    break;
                default:
                    throw new e3.g_2(index);
            }
        }
        // Must run before the item is built so the composite read is finished even when
        // construction then fails.
        composite.p(serialDescriptor);
        Object item = new StatsItem(seen, cameraModel, cameraSerial, firmware, lensName, apertureMin, apertureMax, focalLengthMm, throwSteps, mfDriveSupported, timestamp);
        return item;
    }

    @Override
    public final g3.f_2 d() {
        return descriptor;
    }

    /**
     * Writes all ten elements in index order. The nullable Double, String and Integer fields go
     * through q with an element serializer. cameraModel and lensName go through v.
     */
    @Override
    public final void b(k3.w_2 encoder, Object value) {
        q_2 doubleSerializer;
        B_2 intSerializer;
        Z_2 stringSerializer;
        j_2.f((StatsItem) value, "value");
        g3.f_2 serialDescriptor = d();

        k3.w_2 composite = encoder.a(serialDescriptor);
        StatsItem item = (StatsItem) value;
        composite.v(serialDescriptor, 0, item.cameraModel);
        stringSerializer = Z_2.a;
        composite.q(serialDescriptor, 1, stringSerializer, item.cameraSerial);
        composite.q(serialDescriptor, 2, stringSerializer, item.firmware);
        composite.v(serialDescriptor, 3, item.lensName);
        doubleSerializer = q_2.a;
        composite.q(serialDescriptor, 4, doubleSerializer, item.apertureMin);
        composite.q(serialDescriptor, 5, doubleSerializer, item.apertureMax);
        composite.q(serialDescriptor, 6, doubleSerializer, item.focalLengthMm);
        intSerializer = B_2.a;
        composite.q(serialDescriptor, 7, intSerializer, item.throwSteps);
        composite.c(serialDescriptor, 8, item.mfDriveSupported);
        composite.o(serialDescriptor, 9, item.timestamp);
        composite.w(serialDescriptor);
    }

    /**
     * Child serializers by index. The D_2.h0-wrapped entries sit exactly at the indices of the
     * nullable fields: 1, 2, 4, 5, 6 and 7.
     */
    @Override
    public final e3.a_2[] c() {
        return new e3.a_2[]{Z_2.a, D_2.h0(Z_2.a), D_2.h0(Z_2.a), Z_2.a, D_2.h0(q_2.a), D_2.h0(q_2.a), D_2.h0(q_2.a), D_2.h0(B_2.a), i3.f_2.a, H_2.a};
    }
}
