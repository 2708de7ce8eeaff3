/*
 * Verifies and parses license tokens, and hashes text to hex. decode strips whitespace and splits
 * the token into a payload and a signature. It then checks the ECDSA SHA-256 signature of the
 * decoded payload bytes against a DER public key. Only after that does it parse the payload as
 * JSON into a License with the shared json instance. sha256Hex returns a lowercase hex SHA-256
 * digest. Both methods route any Throwable through sneakyThrow, so checked exceptions escape
 * unchanged even where the method doesn't declare them.
 */
package app.log;

import R.AppUtils;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;

public abstract class LicenseVerifier {

    /**
     * Shared Json instance configured through SwitchLambda kind 0, which sets ignoreUnknownKeys to true.
     */
    public static final Json json = AppUtils.buildJsonConfig(new SwitchLambda(0));

    // The token is "payload.signature", both parts base64url; whitespace is ignored.
    public static License decode(String token, byte[] pubDer) throws LicenseException {
        try {
            Intrinsics.checkNotNullParameter(token, "token");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < token.length(); i++) {
                char cCharAt = token.charAt(i);
                if (!CharsKt.isWhitespace(cCharAt)) {
                    sb.append(cCharAt);
                }
            }
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            // Splitting on every dot means "a.b" gives two parts, while "a.b.c" gives three and
            // "abc" gives one; both of the latter are malformed.
            List listD = StringsKt.split(string, new String[]{"."}, false, 0);
            if (listD.size() != 2) {
                throw new LicenseException("Malformed license token", 0);
            }
            byte[] bArrDecode;
            byte[] bArrDecode2;
            try {
                // The URL-safe alphabet is expected. A character outside it makes the decoder
                // throw IllegalArgumentException, which is reported as bad base64.
                bArrDecode = Base64.getUrlDecoder().decode((String) listD.get(0));
                bArrDecode2 = Base64.getUrlDecoder().decode((String) listD.get(1));
            } catch (IllegalArgumentException e3) {
                throw new LicenseException("Bad base64: " + e3.getMessage());
            }
            // pubDer must be an X.509 encoding of an EC public key. A bad key throws a key-spec
            // exception that is rethrown as it is, not as LicenseException.
            PublicKey publicKeyGeneratePublic = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(pubDer));
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(publicKeyGeneratePublic);
            // The signature covers the decoded payload bytes, not the base64 text.
            signature.update(bArrDecode);
            boolean verified;
            try {
                verified = signature.verify(bArrDecode2);
            } catch (Exception e) {
                throw new LicenseException("Unverifiable signature: " + e.getMessage());
            }
            if (!verified) {
                throw new LicenseException("Signature does not match", 0);
            }
            // Parsing runs only after verification succeeds. A JSON error or a missing required
            // field surfaces here as a bad payload.
            try {
                Json jsonValue = LicenseVerifier.json;
                KSerializer serializer = License.Companion.serializer();
                Intrinsics.checkNotNullParameter(bArrDecode, "<this>");
                return (License) jsonValue.decodeFromString(serializer, new String(bArrDecode, Charsets.UTF_8));
            } catch (Exception e2) {
                throw new LicenseException("Bad payload: " + e2.getMessage());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String sha256Hex(String text) {
        try {
            Intrinsics.checkNotNullParameter(text, "text");
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] bArrDigest = MessageDigest.getInstance("SHA-256").digest(bytes);
            Intrinsics.checkNotNullExpressionValue(bArrDigest, "digest(...)");
            // Each byte becomes two lowercase hex digits with no separator, and the limit of -1
            // disables truncation, so the result is 64 characters; a byte of -1 prints as "ff".
            return ArraysKt.joinToString(bArrDigest, "", "", "", -1, "...", new SwitchLambda(1));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(...), so each catch
        // block ends in a throw statement.
        throw (T) thrown;
    }
}
