package app.nav;

import app.screens.Screens;
import app.ui.CameraAction;
import accessibility.HostAddresses;

// Kind 2 (Screens.ErrorBanner) and the default (HostAddresses.AddressSection) of ForwardingLambda.
// Not compiled: neither screen, nor the default's state type J2.a_2, exists anywhere.
final class ForwardingLambdaRest {
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 2:
                {
                    changedValue.intValue();
                    int updateChangedFlags = Q.d_2.W(this.changedFlags | 1);
                    Screens.ErrorBanner((CameraAction) this.state, this.content, composer, updateChangedFlags);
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
