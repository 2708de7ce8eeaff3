package app.nav;

import android.content.Context;
import app.camera.ActionThunk;
import app.control.CameraController;
import app.log.Latest;

/**
 * ReadingPanelLambda's kind 0 (a button of another screen that runs ActionThunk kind 1 on a CameraController),
 * moved aside: CameraController is not in the tree. Not compiled.
 */
final class ReadingPanelButton {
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
        }
    }
}
