package app.ui;

import N.A3;
import N.B1_2;
import N.R1_2;
import N.s3;
import N.z3;
import Q.k0_2;
import app.settings.ActionCardSingletons;
import app.settings.SettingsViewModel;
import R.StepBase;
import app.nav.StateSetter;
import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 renders an action backed by a mode-1 ActionRunner. Mode 1 renders a column of fields. Any
 * higher mode renders a rename action backed by a mode-5 ActionRunner.
 */
public final class SettingsContent implements J2.e_2 {

    // Selects which content f() renders.
    public final int mode;
    public final Object data;
    public final Object extra;
    public final Q.a0_2 countState;
    public final Q.a0_2 secondState;

    /**
     * This constructor always produces mode 1. extra holds the state for the switch, and data
     * holds the list for the count dropdown.
     */
    public SettingsContent(ArrayList presets, Q.a0_2 settingsState, Q.a0_2 selectedIndexState, Q.a0_2 reopenEventState) {
        this.mode = 1;
        this.data = presets;
        this.countState = settingsState;
        this.secondState = selectedIndexState;
        this.extra = reopenEventState;
    }

    @Override
    public final Object f(Object composer, Object intValue) {
        Q.p_2 composer2 = (Q.p_2) composer;
        int flags = ((Number) intValue).intValue();

        switch (this.mode) {
            case 0: {
                if ((flags & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    Object entry = this.data;
                    Integer index = (Integer) entry;
                    // entry is tested before index, so the unboxing of index never sees null. A
                    // null or negative index leaves the action disabled.
                    boolean isEnabled = entry != null && index >= 0;

                    composer2.V(-2060528480);
                    J2.c_2 onAction = (J2.c_2) extra;
                    boolean modifiedIndex = composer2.f(onAction) | composer2.f(index);
                    Q.a0_2 countStateRef = this.countState;
                    boolean countChanged = modifiedIndex | composer2.f(countStateRef);
                    Object existing = composer2.L();
                    if (countChanged || existing == Q.l_2.a) {
                        // secondState is not among the compared inputs. The runner reads it only
                        // when run, so a stale instance still sees its current value.
                        ActionRunner runner = new ActionRunner(onAction, index, countStateRef, secondState);
                        composer2.f0(runner);
                        existing = runner;
                    }

                    J2.a_2 actionLambda = (J2.a_2) existing;
                    composer2.p(false);

                    R1_2.k(
                            actionLambda,
                            null,
                            isEnabled,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            Keys.actionKeyBC,
                            composer2,
                            805306368,
                            506);
                }
                break;
            }
            case 1: {
                if ((flags & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    y.j_2 mode1 = y.m_2.g(8);
                    c0.n_2 modifierCompanion = c0.n_2.a;
                    y.w_2 measurePolicy = y.v_2.a(mode1, c0.b_2.p, composer2, 6);
                    int composerCompoundKeyHash = composer2.P;
                    k0_2 composerInstance = composer2.m();
                    c0.q_2 modifierMapping = c0.a_2.d(composer2, modifierCompanion);
                    z0.j_2.c.getClass();
                    z0.n_2 obj2 = z0.i_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(obj2);
                    } else {
                        composer2.i0();
                    }
                    Q.d_2.T(z0.i_2.e, composer2, measurePolicy);
                    Q.d_2.T(z0.i_2.d, composer2, composerInstance);
                    z0.h_2 stubSetter = z0.i_2.f;
                    if (composer2.O || !K2.j_2.a(composer2.L(), composerCompoundKeyHash)) {
                        A.s_2.q(composerCompoundKeyHash, composer2, composerCompoundKeyHash, stubSetter);
                    }
                    Q.d_2.T(z0.i_2.c, composer2, modifierMapping);
                    Q.a0_2 stateRef = secondState;
                    String stringValue = (String) stateRef.getValue();
                    composer2.V(1938143865);
                    Object callbackKey = composer2.L();
                    Q.U_2 composerEmpty = Q.l_2.a;
                    // The text setter is created once; nothing is compared for it.
                    if (callbackKey == composerEmpty) {
                        StateSetter setter = new StateSetter(stateRef, 15);
                        composer2.f0(setter);
                        callbackKey = setter;
                    }
                    J2.c_2 textChangeCallback = (J2.c_2) callbackKey;
                    composer2.p(false);

                    int options = 0;
                    boolean allLines = false;
                    int textAlign = 0;
                    B1_2.a(
                            stringValue,
                            textChangeCallback,
                            null,
                            false,
                            false,
                            null,
                            Keys.actionKeyBF,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            allLines,
                            null,
                            null,
                            null,
                            true,
                            textAlign,
                            options,
                            null,
                            null,
                            null,
                            composer2,
                            1572912,
                            12582912,
                            0,
                            8257468);

                    z3 materialTypography = (z3) composer2.k(A3.a);
                    z3 typography = materialTypography;
                    s3.b(
                            M2.a_2.R(2131689848, composer2),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            options,
                            allLines,
                            textAlign,
                            0,
                            null,
                            typography.l,
                            composer2,
                            0,
                            0,
                            65534);

                    composer2.V(1938152545);
                    // The count dropdown appears only for a non-empty list. With an empty list,
                    // the range is never computed.
                    ArrayList elements = (ArrayList) data;
                    List listForCount = elements;
                    if (!elements.isEmpty()) {
                        String prompt = M2.a_2.R(2131689851, composer2);
                        Q.a0_2 intStateRef = countState;
                        int currentCount = ((Number) intStateRef.getValue()).intValue();

                        P2.d_2 validRange = x2.m_2.F(listForCount);
                        // An empty range throws IllegalArgumentException instead of clamping.
                        if (validRange.isEmpty()) {
                            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + validRange + ".");
                        } else {
                            // The stored count is clamped into the range from d to e for display
                            // only. For example, with d=0 and e=3, a stored 5 shows as 3 and -1
                            // shows as 0, while the state itself keeps 5 or -1.
                            int lowerBound = Integer.valueOf(validRange.d).intValue();
                            if (currentCount < lowerBound) {
                                currentCount = lowerBound;
                            } else {
                                int upperBound = Integer.valueOf(validRange.e).intValue();
                                if (currentCount > upperBound) {
                                    currentCount = upperBound;
                                }
                            }

                            composer2.V(1938162176);
                            boolean changed = composer2.f(intStateRef);
                            Object countCallback = composer2.L();
                            // This setter is rebuilt whenever intStateRef reports a change, unlike
                            // the other setters here, which are built only once.
                            if (changed || countCallback == composerEmpty) {
                                StateSetter countSetter = new StateSetter(intStateRef, 16);
                                composer2.f0(countSetter);
                                countCallback = countSetter;
                            }
                            textChangeCallback = (J2.c_2) countCallback;
                            composer2.p(false);

                            StepBase.DropdownField(
                                    prompt,
                                    elements,
                                    currentCount,
                                    null,
                                    textChangeCallback,
                                    composer2,
                                    0,
                                    8);
                        }
                    }
                    // This p(false) pairs with V(1938152545) above and runs whether or not the
                    // list was empty. Moving it inside the if would unbalance the two calls.
                    composer2.p(false);

                    String switchLabel = M2.a_2.R(2131689895, composer2);
                    // In mode 1, extra holds a Q.a0_2 whose value must be a non-null Boolean,
                    // because it is unboxed below.
                    Q.a0_2 flagStateRef = (Q.a0_2) this.extra;
                    boolean flag = ((Boolean) flagStateRef.getValue()).booleanValue();

                    composer2.V(1938166778);
                    Object flagCallback = composer2.L();
                    if (flagCallback == composerEmpty) {
                        StateSetter flagSetter = new StateSetter(flagStateRef, 17);
                        composer2.f0(flagSetter);
                        flagCallback = flagSetter;
                    }
                    J2.c_2 flagChangeCallback = (J2.c_2) flagCallback;
                    composer2.p(false);

                    // options is reused to pass 384 as the last argument of SwitchRow.
                    options = 384;
                    StepBase.SwitchRow(
                            switchLabel,
                            flag,
                            flagChangeCallback,
                            composer2,
                            options);

                    composer2.p(true);
                }
                break;
            }
            default: {
                if ((flags & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    composer2.V(-1550171800);
                    SettingsViewModel viewModel = (SettingsViewModel) data;
                    boolean viewModelLoaded = composer2.h(viewModel);
                    Q.a0_2 editedState = secondState;
                    J2.c_2 doneCallback = (J2.c_2) extra;
                    // Only viewModel and doneCallback are compared. countState and editedState are
                    // read by the mode-5 runner when it runs.
                    boolean combined = viewModelLoaded | composer2.f(doneCallback);
                    Object lambdaTarget = composer2.L();
                    if (combined || lambdaTarget == Q.l_2.a) {
                        ActionRunner runner = new ActionRunner(viewModel, countState, editedState, doneCallback);
                        composer2.f0(runner);
                        lambdaTarget = runner;
                    }

                    J2.a_2 actionLambda = (J2.a_2) lambdaTarget;
                    composer2.p(false);

                    R1_2.k(
                            actionLambda,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ActionCardSingletons.lambda,
                            composer2,
                            805306368,
                            510);
                }
                break;
            }
        }
        return w2.y_2.a;
    }

    /**
     * data and extra must match mode. Mode 0 takes an Integer index or null, any mode above 1
     * takes a SettingsViewModel, and in both extra is the callback.
     */
    public SettingsContent(Object data, J2.c_2 onClick, Q.a0_2 countState, Q.a0_2 secondState, int mode) {
        this.mode = mode;
        this.data = data;
        this.extra = onClick;
        this.countState = countState;
        this.secondState = secondState;
    }

}
