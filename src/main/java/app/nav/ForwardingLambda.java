/*
 * Re-runs one screen composable with the content callback and the state it captured, choosing the
 * screen by kind. invoke receives the Composer and an Integer, and uses the Integer only to fail
 * fast on null. It hands the callee the stored flags with bit 0 set, passed through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import R.StepBase;
import screens.AppScreens;

import app.log.Latest;
import app.log.License;
import app.screens.Screens;
import state.ComposeStateKt;
import app.tree.TemplateRunViewModel;
import app.ui.TemplateEditorViewModel;

/**
 * Each kind calls one screen function with content, state and the flags. The state type is fixed
 * by kind: 0 Latest, 1 TemplateEditorViewModel, 2 CameraAction, 3 License, 4 TemplateRunViewModel,
 * and any other value Function0.
 */
public final class ForwardingLambda implements Function2 {
    public final int kind;
    public final Function0 content;
    public final Object state;
    /**
     * Stored unchanged. Every invoke derives the callee's flags from it afresh as changedFlags |
     * 1.
     */
    public final int changedFlags;

    /**
     * The parameter order is content, state, flags, kind. The second constructor takes the state
     * first.
     */
    public ForwardingLambda(Function0 content, Object state, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    /**
     * Both constructors store the same four fields, and only the parameter order differs. Passing
     * two Function0 arguments makes the call ambiguous.
     */
    public ForwardingLambda(Object state, Function0 content, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The Composer comes first and the Integer second.
        Composer composer = (Composer) obj;
        Integer changedValue = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    // The result is discarded. The call only throws NullPointerException if the
                    // Integer is null, as getClass() does in kinds 1 and 4.
                    changedValue.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // ConfirmDialog and LicenseScreen take the state before the content, while
                    // SequenceScreen and ComposeStateList take the content first, so the argument
                    // order varies by kind.
                    Screens.ConfirmDialog((Latest) this.state, this.content, null, composer, updateChangedFlags, 4);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // The state must be a TemplateEditorViewModel here, or the cast throws
                    // ClassCastException while composing.
                    StepBase.SequenceScreen(this.content, (TemplateEditorViewModel) this.state, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changedValue.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    AppScreens.LicenseScreen((License) this.state, this.content, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ComposeStateKt.ComposeStateList(this.content, (TemplateRunViewModel) this.state, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                // Kind 2 (Screens.ErrorBanner) and the default (HostAddresses.AddressSection) wait in
                // pending/src/main/java/app/nav/ForwardingLambdaRest.java: both screens exist nowhere.
            default:
                return Unit.INSTANCE;
        }
    }
}
