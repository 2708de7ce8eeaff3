package R

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.log.License
import app.log.LicenseError
import app.log.LicenseException
import app.log.LicenseStatusException
import app.log.LicenseVerifier
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The licence store and checks the screens call, and the app's screens that have no other home. */
object AppUtils {
    private const val PREFS = "nikonautomator_prefs"
    private const val TOKEN_KEY = "license_token"

    /**
     * The app's public key (X.509 DER) is not in the first commit and none is made, so no token's
     * signature can be checked and every token is refused.
     */
    private val PUBLIC_KEY_DER = ByteArray(0)

    @JvmStatic
    fun buildJsonConfig(builderAction: (JsonBuilder) -> Unit): Json = Json { builderAction(this) }

    /** The stored licence, when its token still passes every check; otherwise null. */
    @JvmStatic
    fun readStoredLicense(context: Context): License? {
        val token = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(TOKEN_KEY, null) ?: return null
        return check(context, token).getOrNull()
    }

    /** Checks [token] and stores it when it passes; a refusal fails with [LicenseStatusException]. */
    @JvmStatic
    @JvmName("saveLicenseToken")
    fun saveLicenseToken(context: Context, token: String): Result<License> = check(context, token).onSuccess {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(TOKEN_KEY, token.trim()).apply()
    }

    /** The password matches the hash the user last set, or else the licence's own hash. */
    @JvmStatic
    fun verifyPassword(context: Context, license: License, password: String): Boolean {
        val override = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("password_hash_override", null)
        return if (override != null) LicenseVerifier.sha256Hex(license.user + ":" + password) == override
        else LicenseVerifier.sha256Hex(password).equals(license.pwdHash, ignoreCase = true)
    }

    @SuppressLint("HardwareIds")
    private fun check(context: Context, token: String): Result<License> {
        val license = try {
            LicenseVerifier.decode(token, PUBLIC_KEY_DER)
        } catch (e: LicenseException) {
            return Result.failure(LicenseStatusException(LicenseError.MALFORMED))
        } catch (e: Exception) {
            return Result.failure(LicenseStatusException(LicenseError.MALFORMED))
        }
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (license.deviceId != deviceId) return Result.failure(LicenseStatusException(LicenseError.WRONG_DEVICE))
        if (license.expires != 0L && license.expires < System.currentTimeMillis()) {
            return Result.failure(LicenseStatusException(LicenseError.EXPIRED))
        }
        return Result.success(license)
    }
}
