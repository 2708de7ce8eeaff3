/*
 * Zero-argument callback that packs up to five captured values plus a kind selector and, when
 * invoked, runs the matching action: Wi-Fi connect, launching an update coroutine, installing a
 * package, a password check, or saving a license token. The meaning and type of each captured
 * field depend on kind, and invoke casts them to match. A caller must therefore pass values in the
 * order the chosen branch expects.
 */
package app.camera;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.log.Latest;
import app.log.License;
import app.log.LicenseError;
import app.log.LicenseStatusException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import screens.AppInstaller;
import R.AppUtils;

import androidx.compose.runtime.MutableState;

import app.nav.InstallUpdateCoroutine;

// Runs one of several deferred actions, chosen by kind, on the captured values.
public final class ActionThunk implements Function0 {
    public final int kind;
    public final Object value;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The kind selector comes last in the argument list, after the five captured values.
     */
    public ActionThunk(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.value = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CameraConnector) this.value).connectWifi((String) this.second, (String) this.third, (String) this.fourth, (WifiSecurity) this.fifth);
                return Unit.INSTANCE;
            case 1:
                // The update runs in its own coroutine in the given scope, so invoke returns as
                // soon as it is launched.
                BuildersKt.launch((CoroutineScope) this.value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallUpdateCoroutine((Context) this.second, (Latest) this.third, (Function0) this.fourth, (MutableState) this.fifth));
                return Unit.INSTANCE;
            case 2:
                AppInstaller.install((Context) this.value, (String) this.second, (String) this.third, (String) this.fourth, (Function0) this.fifth);
                return Unit.INSTANCE;
            case 3:
                // The password is read from the fourth value's state. On a match the third value
                // is called; otherwise the fifth state is set to TRUE.
                if (AppUtils.verifyPassword((Context) this.value, (License) this.second, (String) ((MutableState) this.fourth).getValue())) {
                    ((Function0) this.third).invoke();
                } else {
                    ((MutableState) this.fifth).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                MutableState tokenState = (MutableState) this.second;
                Object outcome = AppUtils.saveLicenseToken((Context) this.value, (String) tokenState.getValue());
                // saveLicenseToken returns either a License or a Result.Failure wrapper, and this
                // instanceof test tells them apart.
                boolean failed = outcome instanceof Result.Failure;
                MutableState mutableState = (MutableState) this.fourth;
                MutableState messageState = (MutableState) this.fifth;
                if (!failed) {
                    ((Function1) this.third).invoke((License) outcome);
                    // On success the entered token is cleared, the fourth state is set to FALSE
                    // and the message state gets a success resource id.
                    tokenState.setValue("");
                    mutableState.setValue(Boolean.FALSE);
                    messageState.setValue(Integer.valueOf(2131689738));
                }
                Throwable error = failed ? ((Result.Failure) outcome).exception : null;
                if (error != null) {
                    mutableState.setValue(Boolean.TRUE);
                    LicenseStatusException licenseStatusException = error instanceof LicenseStatusException ? (LicenseStatusException) error : null;
                    LicenseError licenseError = licenseStatusException != null ? licenseStatusException.error : null;
                    // Errors map to an index: WRONG_DEVICE gives 1, EXPIRED gives 2, any other
                    // license error gives 3, and -1 means the failure is not a
                    // LicenseStatusException. Indexes 3 and -1 share the fallback message below.
                    int errorIndex = licenseError == null ? -1 : licenseError == LicenseError.WRONG_DEVICE ? 1 : licenseError == LicenseError.EXPIRED ? 2 : 3;
                    int messageId;
                    if (errorIndex == 1) {
                        messageId = 2131689628;
                    } else if (errorIndex == 2) {
                        messageId = 2131689626;
                    } else {
                        messageId = 2131689627;
                    }
                    messageState.setValue(Integer.valueOf(messageId));
                }
                return Unit.INSTANCE;
        }
    }
}
