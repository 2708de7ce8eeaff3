package app.nav;

import I0.J;

import N.A3;
import N.R1_2;
import N.U_2;
import N.W_2;
import N.s3;
import N.z3;

import Q.U0_2;
import Q.V0_2;
import Q.a0_2;
import Q.d0_2;
import Q.k0_2;

import android.content.Context;

import app.camera.ActionThunk;
import app.control.CameraController;
import app.log.Latest;

import java.util.Iterator;
import java.util.List;

/**
 * Three bodies are chosen by kind: 0 a button, 1 a drag handler, and any other value a text panel.
 * Field types depend on kind. For kind 0 expandedState is a CameraController, items a Context,
 * onSelect a Latest and scrollState a J2.a_2. For kind 1 expandedState is a z.u_2, items a List,
 * onSelect a J2.e_2 and scrollState a d0_2.
 */
public final class ReadingPanelLambda implements J2.e_2 {
    public final int kind;
    public final a0_2 state;
    public final Object expandedState;
    public final Object items;
    public final Object onSelect;
    public final Object scrollState;

    /**
     * This constructor always selects kind 2, the text panel. Every field then holds an a0_2.
     */
    public ReadingPanelLambda(a0_2 state, a0_2 expandedState, a0_2 items, a0_2 onSelect, a0_2 scrollState) {
        this.kind = 2;
        this.state = state;
        this.expandedState = expandedState;
        this.items = items;
        this.onSelect = onSelect;
        this.scrollState = scrollState;
    }

    public ReadingPanelLambda(Object expandedState, Object items, Object onSelect, Object scrollState, a0_2 state,
            int kind) {
        this.kind = kind;
        this.expandedState = expandedState;
        this.items = items;
        this.onSelect = onSelect;
        this.scrollState = scrollState;
        this.state = state;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) obj;
                    // Mask 3: the value 2 together with a true C() selects Q() instead of the
                    // body.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        a0_2 busyState = this.state;
                        // The button is enabled only while state holds false. A null value throws
                        // on unboxing.
                        boolean enabled = !(Boolean) busyState.getValue();
                        composer.V(-1483586797);
                        CameraController controller = (CameraController) this.expandedState;
                        // Non-short-circuit | makes every h and f call run on each pass, whatever
                        // the earlier results.
                        boolean changed = composer.h(controller) | composer.h((Context) this.items);
                        Latest latest = (Latest) this.onSelect;
                        boolean changed2 = changed | composer.f(latest) | composer.f((J2.a_2) this.scrollState);
                        Object rememberedValue = composer.L();
                        if (changed2 || rememberedValue == Q.l_2.a) {
                            composer.f0(rememberedValue = new ActionThunk(controller, (Context) this.items, latest,
                                    (J2.a_2) this.scrollState, this.state, 1));
                        }
                        J2.a_2 onClick = (J2.a_2) rememberedValue;
                        composer.p(false);
                        R1_2.k(onClick, null, enabled, null, null, null, null, null, null,
                                Y.f_2.b(-319415807, new ButtonLabelLambda(busyState, 0), composer), composer,
                                805306368, 506);
                    }
                    return w2.y_2.a;
                }
            case 1:
                {
                    t0.q_2 change = (t0.q_2) obj;
                    long dragAmount = ((i0.c_2) obj2).a;
                    K2.j_2.f(change, "change");
                    change.a();
                    d0_2 offsetState = (d0_2) this.scrollState;
                    float offset = offsetState.g();
                    // The drag amount is added to the running offset even when nothing is held,
                    // and the remainder survives between events.
                    offsetState.h(i0.c_2.f(dragAmount) + offset);
                    a0_2 draggedState = this.state;
                    Integer dragged = (Integer) draggedState.getValue();
                    if (dragged != null) {
                        int draggedIndex = dragged;
                        // Linear search for the entry whose a equals the held index. If none
                        // matches, nothing moves this time.
                        Iterator iterator = ((Iterable) ((z.u_2) this.expandedState).g().j).iterator();
                        Object item;
                        do {
                            if (!iterator.hasNext()) {
                                item = null;
                                break;
                            }
                            item = iterator.next();
                        } while (((z.n_2) item).a != draggedIndex);
                        z.n_2 itemInfo = (z.n_2) item;
                        if (itemInfo != null) {
                            // Move the dragged item once the accumulated offset covers whole item sizes.
                            float currentOffset = offsetState.g();
                            int itemSize = itemInfo.l;
                            // With an itemSize of 0 the float division yields Infinity or NaN
                            // rather than throwing.
                            int steps = M2.a_2.N(currentOffset / itemSize);
                            int target = draggedIndex + steps;
                            // A move happens only when steps is nonzero and target lies in [0,
                            // size). With index 3 and steps −4 the target is −1, so the offset is
                            // kept.
                            if (steps != 0 && target >= 0 && target < ((List) this.items).size()) {
                                Integer targetIndex = target;
                                ((J2.e_2) this.onSelect).f(dragged, targetIndex);
                                draggedState.setValue(target);
                                // Keeps only the leftover offset: with steps 2, itemSize 60 and
                                // offset 130, 10 remains.
                                offsetState.h(offsetState.g() - steps * itemSize);
                            }
                        }
                    }
                    return w2.y_2.a;
                }
            default:
                {
                    Q.p_2 composer2 = (Q.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                        composer2.Q();
                    } else {
                        c0.q_2 modifier = androidx.compose.foundation.layout.a_2.i(c0.n_2.a, 10);
                        y.w_2 measurePolicy = y.v_2.a(y.m_2.g(2), c0.b_2.p, composer2, 6);
                        int compositeKeyHash = composer2.P;
                        k0_2 localMap = composer2.m();
                        c0.q_2 materializedModifier = c0.a_2.d(composer2, modifier);
                        z0.j_2.c.getClass();
                        z0.n_2 nodeFactory = z0.i_2.b;
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.i0();
                        }
                        Q.d_2.T(z0.i_2.e, composer2, measurePolicy);
                        Q.d_2.T(z0.i_2.d, composer2, localMap);
                        z0.h_2 setCompositeKeyHash = z0.i_2.f;
                        if (composer2.O || !K2.j_2.a(composer2.L(), compositeKeyHash)) {
                            A.s_2.q(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                        }
                        Q.d_2.T(z0.i_2.c, composer2, materializedModifier);
                        String str = (String) this.state.getValue();
                        composer2.V(779258243);
                        String positionSuffix = null;
                        if (str != null) {
                            // The inner group opens only for a non-null title. The two p(false)
                            // calls close inner then outer.
                            composer2.V(779258427);
                            if ((Boolean) ((a0_2) this.expandedState).getValue()) {
                                str = M2.a_2.S(2131689728, new Object[]{str}, composer2);
                            }
                            composer2.p(false);
                        }
                        composer2.p(false);
                        composer2.V(779258001);
                        // A null state falls back to resource 2131689733. A non-null one is
                        // wrapped only while expandedState holds true.
                        String title = str == null ? M2.a_2.R(2131689733, composer2) : str;
                        composer2.p(false);
                        V0_2 typographyLocal = A3.a;
                        s3.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((z3) composer2.k(typographyLocal)).i, composer2, 0, 0, 65534);
                        w2.i_2 apertureRange = (w2.i_2) ((a0_2) this.items).getValue();
                        composer2.V(779266290);
                        if (apertureRange != null) {
                            // Double.toString keeps a trailing ".0", so 1.8 and 22 give
                            // "f/1.8-22.0".
                            String str2 = "f/" + ((Number) apertureRange.d).doubleValue() + "-"
                                    + ((Number) apertureRange.e).doubleValue();
                            J textStyle = ((z3) composer2.k(typographyLocal)).l;
                            s3.b(str2, null, ((U_2) composer2.k(W_2.a)).s, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                        }
                        composer2.p(false);
                        U0_2 countState = (a0_2) this.onSelect;
                        Number count = (Integer) countState.getValue();
                        composer2.V(779272434);
                        U0_2 totalState = (a0_2) this.scrollState;
                        // A null count hides the whole line even when a total is present.
                        if (count != null) {
                            int countValue = count.intValue();
                            Number total = (Integer) totalState.getValue();
                            composer2.V(779273934);
                            if (total != null) {
                                // The " · " separator and total text are appended only when total
                                // is non-null. Otherwise an empty suffix is used.
                                positionSuffix = " \u00b7 "
                                        + M2.a_2.S(2131689736, new Object[]{total.intValue()}, composer2);
                            }
                            composer2.p(false);
                            String str3 = positionSuffix == null ? "" : positionSuffix;
                            s3.b(M2.a_2.S(2131689737, new Object[]{countValue}, composer2) + str3, null, 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((z3) composer2.k(typographyLocal)).l, composer2, 0, 0, 65534);
                        }
                        composer2.p(false);
                        composer2.V(779281113);
                        if ((Integer) countState.getValue() != null) {
                            Integer total = (Integer) totalState.getValue();
                            // The extra line appears only when count is non-null and total exceeds
                            // 100. A null total counts as 0, so it never shows.
                            if ((total != null ? total.intValue() : 0) > 100) {
                                Integer cappedTotal = (Integer) totalState.getValue();
                                String stringResource = M2.a_2.S(2131690034,
                                        new Object[]{cappedTotal != null ? cappedTotal.intValue() : 0}, composer2);
                                J textStyle2 = ((z3) composer2.k(typographyLocal)).l;
                                s3.b(stringResource, null, ((U_2) composer2.k(W_2.a)).w, 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 65530);
                            }
                        }
                        composer2.p(false);
                        composer2.p(true);
                    }
                    return w2.y_2.a;
                }
        }
    }
}
