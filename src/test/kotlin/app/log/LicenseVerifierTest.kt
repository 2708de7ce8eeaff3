package app.log

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64

/** Refusals of LicenseVerifier.decode, with a key pair made for the test (the app's own key is absent). */
class LicenseVerifierTest {
    private val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
    private val b64 = Base64.getUrlEncoder().withoutPadding()

    private fun signed(payload: String): String {
        val sig = Signature.getInstance("SHA256withECDSA").apply { initSign(keys.private); update(payload.toByteArray()) }.sign()
        return b64.encodeToString(payload.toByteArray()) + "." + b64.encodeToString(sig)
    }

    private fun refusal(token: String) =
        assertThrows(LicenseException::class.java) { LicenseVerifier.decode(token, keys.public.encoded) }.message

    @Test fun refusesMalformedBadBase64BadPayloadAndForeignSignature() {
        assertEquals("Malformed license token", refusal("only-one-part"))
        assertEquals("Malformed license token", refusal("a.b.c"))
        assertEquals(true, refusal("ab+/.cd")!!.startsWith("Bad base64"))
        assertEquals(true, refusal(signed("""{"user":"u"}""")) !!.startsWith("Bad payload"))
        val other = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val foreign = Signature.getInstance("SHA256withECDSA").apply { initSign(other.private); update("{}".toByteArray()) }.sign()
        assertEquals("Signature does not match", refusal(b64.encodeToString("{}".toByteArray()) + "." + b64.encodeToString(foreign)))
    }

    @Test fun payloadFieldsAreReadAfterTheSignatureMatches() {
        val license = LicenseVerifier.decode(" " + signed("""{"user":"u","deviceId":"d","pwdHash":"h","expires":5}"""), keys.public.encoded)
        assertEquals(License(31, "u", "d", "h", 0, 5), license)
    }
}
