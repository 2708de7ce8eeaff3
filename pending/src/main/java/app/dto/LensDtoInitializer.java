package app.dto;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;

// Shared body of several lazily created values; the id selects which value is created.
public final class LensDtoInitializer implements J2.a_2 {
    public final int id;

    public LensDtoInitializer(int id) {
        this.id = id;
    }

    @Override
    public Object a() {
        // Callers pass fixed ids, so renumbering a case changes what they receive. Ids 0 and 1
        // serve ApertureLensMaxDto and ApertureLensMinDto. Cases 5, 6 and default return the same
        // expression.
        switch (id) {
            case 0:
                // "lensMax" and "lensMin" must equal the names used in ApertureDtoCompanion.
                return new i3.L("lensMax", ApertureLensMaxDto.INSTANCE, new Annotation[0]);
            case 1:
                return new i3.L("lensMin", ApertureLensMinDto.INSTANCE, new Annotation[0]);
            case 2:
                return new i3.L("auto", IsoAutoDto.INSTANCE, new Annotation[0]);
            case 3:
                return new i3.L("auto", ShutterAutoDto.INSTANCE, new Annotation[0]);
            case 4:
                return new Handler(Looper.getMainLooper());
            case 5:
                return Q.d_2.L(Boolean.FALSE, Q.U_2.i);
            case 6:
                return Q.d_2.L(Boolean.FALSE, Q.U_2.i);
            case 7:
                return j3.C_2.b;
            case 8:
                return j3.v_2.b;
            case 9:
                return j3.s_2.b;
            case 10:
                return j3.z_2.b;
            case 11:
                return j3.g_2.b;
            default:
                return Q.d_2.L(Boolean.FALSE, Q.U_2.i);
        }
    }
}
