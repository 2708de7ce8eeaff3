package app.log;

import android.hardware.biometrics.BiometricPrompt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Passes the authentication outcome to the callback.
public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Receives Boolean.TRUE on success and Boolean.FALSE on error.
     */
    public final Function1 callback;

    public BiometricAuthCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        // Any error reports false. The error text is not passed on.
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.callback.invoke(Boolean.TRUE);
    }
}
