package screens

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import app.log.BiometricAuthCallback

/** The unlock screen's biometric prompt (ActionThunk kind 2): [onSuccess] runs once the user is recognised. */
object AppInstaller {
    @JvmStatic
    fun install(context: Context, title: String, subtitle: String, cancelLabel: String, onSuccess: () -> Unit) {
        val executor = context.mainExecutor
        BiometricPrompt.Builder(context)
            .setTitle(title)
            .setSubtitle(subtitle)
            .setNegativeButton(cancelLabel, executor) { _, _ -> }
            .build()
            .authenticate(CancellationSignal(), executor, BiometricAuthCallback { if (it == true) onSuccess() })
    }
}
