package app.log;

import auth.AuthenticationResult;
import biometric.AuthCallback;

import intrinsics.Intrinsics;

// Passes the authentication outcome to the callback.
public final class BiometricAuthCallback extends AuthCallback {
    /**
     * Receives Boolean.TRUE on success and Boolean.FALSE on error.
     */
    public final DispatchingFunction callback;

    public BiometricAuthCallback(DispatchingFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        // Any error reports false. The error text is not passed on.
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.callback.invoke(Boolean.TRUE);
    }
}
