package app.log;

import i3.B_2;
import i3.O_2;
import i3.Z_2;

/**
 * Every field of Latest is optional, and absent fields decode to 0 or the empty string.
 */
public final class LatestSerializer implements i3.w_2 {

    public static final LatestSerializer INSTANCE = new LatestSerializer();
    private static final g3.f_2 descriptor;

    static {
        O_2 desc = new O_2("com.deesy.nikonautomator.core.UpdateChecker.Latest", INSTANCE, 5);
        desc.m("versionCode", true);
        desc.m("versionName", true);
        desc.m("url", true);
        desc.m("notes", true);
        desc.m("sha256", true);
        descriptor = desc;
    }

    @Override
    public final Object a(h3.b_2 decoder) {
        g3.f_2 desc = descriptor;
        h3.a_2 composite = decoder.a(desc);
        boolean running = true;
        // Bits record which fields were read: versionCode 1, versionName 2, url 4, notes 8, sha256
        // 16. A payload with only versionCode and url gives 5.
        int i = 0;
        int versionCode = 0;
        String versionName = null;
        String url = null;
        String notes = null;
        String sha256 = null;
        while (running) {
            int index = composite.t(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                versionCode = composite.e(desc, 0);
                i |= 1;
            } else if (index == 1) {
                versionName = composite.r(desc, 1);
                i |= 2;
            } else if (index == 2) {
                url = composite.r(desc, 2);
                i |= 4;
            } else if (index == 3) {
                notes = composite.r(desc, 3);
                i |= 8;
            } else {
                if (index != 4) {
                    // Any index other than -1 or 0 to 4 throws e3.g_2.
                    throw new e3.g_2(index);
                }
                sha256 = composite.r(desc, 4);
                i |= 16;
            }
        }
        composite.p(desc);
        return new Latest(i, versionCode, versionName, url, notes, sha256);
    }

    @Override
    public final void b(k3.w_2 encoder, Object obj) {
        Latest value = (Latest) obj;
        K2.j_2.f(value, "value");
        g3.f_2 desc = descriptor;
        k3.w_2 out = encoder.a(desc);
        boolean encodeVersionCode = out.x(desc);
        int versionCode = value.versionCode;
        // Fields holding their default (0 or "") are skipped unless out.x(desc) returns true.
        // Decoding restores the same defaults, so the round trip keeps equal values.
        if (encodeVersionCode || versionCode != 0) {
            // The argument order here differs from the string fields: index comes first and desc
            // comes last.
            out.m(0, versionCode, desc);
        }
        boolean encodeVersionName = out.x(desc);
        String versionName = value.versionName;
        if (encodeVersionName || !K2.j_2.a(versionName, "")) {
            out.v(desc, 1, versionName);
        }
        boolean encodeUrl = out.x(desc);
        String url = value.url;
        if (encodeUrl || !K2.j_2.a(url, "")) {
            out.v(desc, 2, url);
        }
        boolean encodeNotes = out.x(desc);
        String notes = value.notes;
        if (encodeNotes || !K2.j_2.a(notes, "")) {
            out.v(desc, 3, notes);
        }
        boolean encodeSha256 = out.x(desc);
        String sha256 = value.sha256;
        if (encodeSha256 || !K2.j_2.a(sha256, "")) {
            out.v(desc, 4, sha256);
        }
        out.w(desc);
    }

    @Override
    public final e3.a_2[] c() {
        Z_2 stringSerializer = Z_2.a;
        // The order must match the field indexes: the B_2.a serializer first for versionCode, then
        // four string serializers.
        return new e3.a_2[]{B_2.a, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final g3.f_2 d() {
        return descriptor;
    }
}
