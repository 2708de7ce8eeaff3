package app.nav;

import accessibility.HostAddresses;

import app.log.Latest;
import app.log.License;
import app.screens.LicenseScreen;
import app.screens.Screens;
import app.state.ComposeStateKt;
import app.tree.TemplateRunViewModel;
import app.ui.CameraAction;
import app.ui.TemplateEditorViewModel;

/**
 * Each kind calls one screen function with content, state and the flags. The state type is fixed
 * by kind: 0 Latest, 1 TemplateEditorViewModel, 2 CameraAction, 3 License, 4 TemplateRunViewModel,
 * and any other value J2.a_2.
 */
public final class ForwardingLambda implements J2.e_2 {
    public final int kind;
    public final J2.a_2 content;
    public final Object state;
    public final int changedFlags;

    public ForwardingLambda(J2.a_2 content, Object state, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    /**
     * Both constructors store the same four fields, and only the parameter order differs. Passing
     * two J2.a_2 arguments makes the call ambiguous.
     */
    public ForwardingLambda(Object state, J2.a_2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) obj;
        // Its value is never used. Calling intValue or getClass on it still makes a null argument
        // throw NullPointerException before any screen is called.
        Integer changedValue = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    changedValue.intValue();
                    // Bit 0 is forced on before W, and the stored changedFlags field itself is
                    // never modified.
                    int updateChangedFlags = Q.d_2.W(this.changedFlags | 1);
                    Screens.ConfirmDialog((Latest) this.state, this.content, composer, updateChangedFlags);
                    return w2.y_2.a;
                }
            case 1:
                {
                    changedValue.getClass();
                    int updateChangedFlags = Q.d_2.W(this.changedFlags | 1);
                    Screens.SequenceScreen(this.content, (TemplateEditorViewModel) this.state, composer,
                            updateChangedFlags);
                    return w2.y_2.a;
                }
            case 2:
                {
                    changedValue.intValue();
                    int updateChangedFlags = Q.d_2.W(this.changedFlags | 1);
                    Screens.ErrorBanner((CameraAction) this.state, this.content, composer, updateChangedFlags);
                    return w2.y_2.a;
                }
            case 3:
                {
                    changedValue.intValue();
                    int updateChangedFlags = Q.d_2.W(this.changedFlags | 1);
                    LicenseScreen.Show((License) this.state, this.content, composer, updateChangedFlags);
                    return w2.y_2.a;
                }
            case 4:
                {
                    changedValue.getClass();
                    int updateChangedFlags = Q.d_2.W(this.changedFlags | 1);
                    ComposeStateKt.RememberState(this.content, (TemplateRunViewModel) this.state, composer,
                            updateChangedFlags);
                    return w2.y_2.a;
                }
            default:
                {
                    changedValue.intValue();
                    int updateChangedFlags = Q.d_2.W(this.changedFlags | 1);
                    HostAddresses.AddressSection(this.content, (J2.a_2) this.state, composer, updateChangedFlags);
                    return w2.y_2.a;
                }
        }
    }
}
