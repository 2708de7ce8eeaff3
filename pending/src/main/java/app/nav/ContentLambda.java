package app.nav;

import N.A3;
import N.R1_2;
import N.U_2;
import N.W_2;
import N.s3;
import N.z3;

import Q.V0_2;
import Q.k0_2;

import app.appbar.AppBarContent;
import app.camera.CameraState;
import app.camera.Connected;
import app.camera.Connecting;
import app.camera.Disabled;
import app.camera.Failed;
import app.camera.Idle;
import app.camera.ScopedAction;
import R.StepBase;
import app.ptp.PtpResponse;
import app.screens.Screens;
import app.steps.AfPointStep;
import app.steps.SpanStep;
import app.steps.Template;
import app.widgets.StepViews;

import y.N_2;
import y.V_2;

/**
 * Serves several content bodies, chosen by kind. The payload type is fixed by kind: 0 StepBase, 1
 * CameraState, 2 AfPointStep, 3 Template, 4 SpanStep, and any other value c.g_2. A wrong pairing
 * fails with ClassCastException at the cast inside e, not at construction.
 */
public final class ContentLambda implements J2.f_2 {
    public final int kind;
    public final Object payload;

    public ContentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Q.p_2 composer2 = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                {
                    N_2 padding = (N_2) obj;
                    K2.j_2.f(padding, "padding");
                    // The code sets its own value only when both bits in mask 6 are clear: 4 if
                    // f(padding) is true, otherwise 2. A caller that already set either bit keeps
                    // its value.
                    if ((intValue & 6) == 0) {
                        intValue |= composer2.f(padding) ? 4 : 2;
                    }
                    // Mask 19 is 16 + 2 + 1, so 18 means bits 16 and 2 are set and bit 1 is clear.
                    // Only then, and only if C() is true, does Q() replace the body.
                    if ((intValue & 19) == 18 && composer2.C()) {
                        composer2.Q();
                    } else {
                        c0.q_2 modifier = androidx.compose.foundation.layout.a_2.h(c0.n_2.a, padding);
                        composer2.V(2103470686);
                        StepBase stepBase = (StepBase) this.payload;
                        // StepEditLambda is rebuilt only when h(stepBase) is true or the slot
                        // still holds Q.l_2.a. Otherwise the stored instance is reused, so
                        // onChange keeps its identity for the same step.
                        boolean changed = composer2.h(stepBase);
                        Object rememberedValue = composer2.L();
                        if (changed || rememberedValue == Q.l_2.a) {
                            rememberedValue = new StepEditLambda(stepBase, 0);
                            composer2.f0(rememberedValue);
                        }
                        J2.c_2 onChange = (J2.c_2) rememberedValue;
                        // Closes the group opened by V(2103470686). Every V must be paired with
                        // exactly one p(false).
                        composer2.p(false);
                        StepViews.StepContent((StepBase) this.payload, modifier, null, null, null, null, null, null, null,
                                onChange, composer2, 48, 0);
                    }
                    return w2.y_2.a;
                }
            case 1:
                {
                    y.x_2 card = (y.x_2) obj;
                    K2.j_2.f(card, "$this$Card");
                    // Mask 17 is 16 + 1, so 16 means bit 16 is set and bit 1 is clear.
                    if ((intValue & 17) == 16 && composer2.C()) {
                        composer2.Q();
                    } else {
                        c0.q_2 modifier = androidx.compose.foundation.layout.a_2.i(c0.n_2.a, 12);
                        y.w_2 measurePolicy = y.v_2.a(y.m_2.g(4), c0.b_2.p, composer2, 6);
                        int compositeKeyHash = composer2.P;
                        k0_2 localMap = composer2.m();
                        c0.q_2 materializedModifier = c0.a_2.d(composer2, modifier);
                        z0.j_2.c.getClass();
                        z0.n_2 nodeFactory = z0.i_2.b;
                        // Z() opens the node that the final p(true) closes. If O is true,
                        // l(nodeFactory) runs, otherwise i0().
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.i0();
                        }
                        Q.d_2.T(z0.i_2.e, composer2, measurePolicy);
                        Q.d_2.T(z0.i_2.d, composer2, localMap);
                        z0.h_2 setCompositeKeyHash = z0.i_2.f;
                        // The key hash is written only on the O path or when the stored value
                        // differs, so an unchanged hash is not rewritten.
                        if (composer2.O || !K2.j_2.a(composer2.L(), compositeKeyHash)) {
                            A.s_2.q(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                        }
                        Q.d_2.T(z0.i_2.c, composer2, materializedModifier);
                        CameraState cameraState = (CameraState) this.payload;
                        // Each state branch opens its own group with a distinct key and closes it
                        // before leaving. Two branches must not share a key.
                        if (K2.j_2.a(cameraState, Idle.INSTANCE)) {
                            composer2.V(438064001);
                            s3.b(M2.a_2.R(2131689968, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer2, 0, 0, 131070);
                            composer2.p(false);
                        } else if (K2.j_2.a(cameraState, Disabled.INSTANCE)) {
                            composer2.V(438067072);
                            s3.b(M2.a_2.R(2131689943, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer2, 0, 0, 131070);
                            composer2.p(false);
                        } else if (cameraState instanceof Connecting) {
                            composer2.V(438070149);
                            // The phase is followed by U+2026, so "Scanning" is shown as
                            // "Scanning…".
                            s3.b(((Connecting) cameraState).phase + "\u2026", null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                            composer2.p(false);
                        } else if (cameraState instanceof Connected) {
                            composer2.V(695352961);
                            String header = M2.a_2.R(2131689927, composer2);
                            V0_2 typographyLocal = A3.a;
                            s3.b(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((z3) composer2.k(typographyLocal)).h, composer2, 0, 0, 65534);
                            Connected connected = (Connected) cameraState;
                            PtpResponse ptpResponse = connected.info;
                            // Code and name are joined with one space, for example 8193 and "OK"
                            // give "8193 OK".
                            s3.b(ptpResponse.code + " " + ptpResponse.name, null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                            String detail = connected.info.detail;
                            // Only null hides the detail line. An empty detail still emits a line.
                            if (detail != null) {
                                s3.b(M2.a_2.S(2131689934, new Object[]{detail}, composer2), null, 0L, 0L, null, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((z3) composer2.k(typographyLocal)).l, composer2, 0, 0, 65534);
                            }
                            composer2.p(false);
                        } else {
                            // Any CameraState other than the five handled ones closes its group
                            // and throws M1.c_2. Adding a state therefore needs a branch here.
                            if (!(cameraState instanceof Failed)) {
                                composer2.V(438063219);
                                composer2.p(false);
                                throw new M1.c_2();
                            }
                            composer2.V(438086765);
                            s3.b(M2.a_2.S(2131689933, new Object[]{((Failed) cameraState).message}, composer2), null,
                                    ((U_2) composer2.k(W_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer2, 0, 0, 131066);
                            composer2.p(false);
                        }
                        // Closes the node opened by Z(). It runs after every branch except the
                        // throwing one.
                        composer2.p(true);
                    }
                    return w2.y_2.a;
                }
            case 2:
                {
                    V_2 textButton = (V_2) obj;
                    K2.j_2.f(textButton, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer2.C()) {
                        composer2.Q();
                    } else {
                        AfPointStep afPointStep = (AfPointStep) this.payload;
                        // Coordinates are truncated, not rounded: x 0.125 gives "12%" and y 0.999
                        // gives "99%". A small negative fraction such as −0.005 gives "0%".
                        s3.b(afPointStep.label + "  (" + ((int) (afPointStep.x * 100.0d)) + "%, "
                                + ((int) (afPointStep.y * 100.0d)) + "%)", androidx.compose.foundation.layout.c_2.a, 0L,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0,
                                131068);
                    }
                    return w2.y_2.a;
                }
            case 3:
                {
                    V_2 textButton = (V_2) obj;
                    K2.j_2.f(textButton, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer2.C()) {
                        composer2.Q();
                    } else {
                        s3.b(((Template) this.payload).name, androidx.compose.foundation.layout.c_2.a, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                    }
                    return w2.y_2.a;
                }
            case 4:
                {
                    V_2 textButton = (V_2) obj;
                    K2.j_2.f(textButton, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer2.C()) {
                        composer2.Q();
                    } else {
                        SpanStep spanStep = (SpanStep) this.payload;
                        Object[] formatArgs = new Object[2];
                        formatArgs[0] = spanStep.amount;
                        // The second format argument comes from Screens.boundsLabel, and the first
                        // is amount.
                        formatArgs[1] = Screens.boundsLabel(spanStep.bounds, composer2);
                        s3.b(spanStep.label + "  (" + M2.a_2.S(2131689676, formatArgs, composer2) + ")",
                                androidx.compose.foundation.layout.c_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                    }
                    return w2.y_2.a;
                }
            default:
                {
                    V_2 topAppBar = (V_2) obj;
                    K2.j_2.f(topAppBar, "$this$TopAppBar");
                    if ((intValue & 17) == 16 && composer2.C()) {
                        composer2.Q();
                    } else {
                        composer2.V(-645407931);
                        c.g_2 navigator = (c.g_2) this.payload;
                        boolean changed = composer2.h(navigator);
                        Object rememberedValue = composer2.L();
                        if (changed || rememberedValue == Q.l_2.a) {
                            // Remembered the same way as the StepEditLambda above. It is rebuilt
                            // only when h(navigator) is true or the slot is empty.
                            rememberedValue = new ScopedAction(4, navigator);
                            composer2.f0(rememberedValue);
                        }
                        J2.a_2 onClick = (J2.a_2) rememberedValue;
                        composer2.p(false);
                        R1_2.k(onClick, null, false, null, null, null, null, null, null,
                                AppBarContent.navigationIcon, composer2, 805306368, 510);
                    }
                    return w2.y_2.a;
                }
        }
    }
}
