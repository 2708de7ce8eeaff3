package app.log;

import i3.H_2;
import i3.O_2;
import i3.Z_2;

/**
 * Reads and writes License by field index. Indexes 0 to 4 here must match the order in c() and the
 * bit flags checked by License.
 */
public final class LicenseSerializer implements i3.w_2 {

    public static final LicenseSerializer INSTANCE = new LicenseSerializer();
    private static final g3.f_2 descriptor;

    static {
        O_2 desc = new O_2("com.deesy.nikonautomator.core.LicenseCodec.License", INSTANCE, 5);
        desc.m("user", false);
        desc.m("deviceId", false);
        desc.m("pwdHash", false);
        // issued and expires are marked true, matching License, which defaults only these two
        // fields to 0.
        desc.m("issued", true);
        desc.m("expires", true);
        descriptor = desc;
    }

    @Override
    public final Object a(h3.b_2 decoder) {
        g3.f_2 desc = descriptor;
        h3.a_2 composite = decoder.a(desc);
        boolean running = true;
        String user = null;
        String deviceId = null;
        String pwdHash = null;
        // Each field read sets one bit: user 1, deviceId 2, pwdHash 4, issued 8, expires 16. A
        // payload without expires leaves i at 15.
        int i = 0;
        long issued = 0;
        long expires = 0;
        while (running) {
            int index = composite.t(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                user = composite.r(desc, 0);
                i |= 1;
            } else if (index == 1) {
                deviceId = composite.r(desc, 1);
                i |= 2;
            } else if (index == 2) {
                pwdHash = composite.r(desc, 2);
                i |= 4;
            } else if (index == 3) {
                issued = composite.c(desc, 3);
                i |= 8;
            } else {
                // Any index other than -1 or 0 to 4 throws e3.g_2.
                if (index != 4) {
                    throw new e3.g_2(index);
                }
                expires = composite.c(desc, 4);
                i |= 16;
            }
        }
        composite.p(desc);
        return new License(i, user, deviceId, pwdHash, issued, expires);
    }

    @Override
    public final void b(k3.w_2 encoder, Object obj) {
        License value = (License) obj;
        K2.j_2.f(value, "value");
        g3.f_2 desc = descriptor;
        k3.w_2 out = encoder.a(desc);
        out.v(desc, 0, value.user);
        out.v(desc, 1, value.deviceId);
        out.v(desc, 2, value.pwdHash);
        boolean encodeIssued = out.x(desc);
        long issued = value.issued;
        // A 0 value is left out unless out.x(desc) returns true. On decode it comes back as 0
        // through the default in License.
        if (encodeIssued || issued != 0) {
            out.o(desc, 3, issued);
        }
        boolean encodeExpires = out.x(desc);
        long expires = value.expires;
        if (encodeExpires || expires != 0) {
            out.o(desc, 4, expires);
        }
        out.w(desc);
    }

    @Override
    public final e3.a_2[] c() {
        Z_2 stringSerializer = Z_2.a;
        H_2 longSerializer = H_2.a;
        return new e3.a_2[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer};
    }

    @Override
    public final g3.f_2 d() {
        return descriptor;
    }
}
