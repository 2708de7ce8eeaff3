/*
 * Reads and writes License through kotlinx.serialization with a five-element descriptor. user,
 * deviceId and pwdHash at indexes 0 to 2 are required, and issued and expires at 3 and 4 are
 * optional. deserialize gathers elements in any order with a presence mask and leaves the
 * required-field check to the License constructor. serialize always writes the three strings, and
 * writes each long only when it is nonzero or when the encoder asks for defaults. LicenseVerifier
 * reaches it through License.Companion to parse verified payloads.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LicenseSerializer implements GeneratedSerializer {

    public static final LicenseSerializer INSTANCE = new LicenseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The boolean after each name marks the element optional. false makes it required, so its
        // absence is reported by the License constructor.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.deesy.nikonautomator.core.LicenseCodec.License", INSTANCE, 5);
        desc.addElement("user", false);
        desc.addElement("deviceId", false);
        desc.addElement("pwdHash", false);
        desc.addElement("issued", true);
        desc.addElement("expires", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean running = true;
        String user = null;
        String deviceId = null;
        String pwdHash = null;
        // Bit 1 << index is set for each decoded element. If user, deviceId and pwdHash all
        // arrive, i contains the bits 7 that License checks for.
        int i = 0;
        long issued = 0;
        long expires = 0;
        while (running) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                user = composite.decodeStringElement(desc, 0);
                i |= 1;
            } else if (index == 1) {
                deviceId = composite.decodeStringElement(desc, 1);
                i |= 2;
            } else if (index == 2) {
                pwdHash = composite.decodeStringElement(desc, 2);
                i |= 4;
            } else if (index == 3) {
                issued = composite.decodeLongElement(desc, 3);
                i |= 8;
            } else {
                if (index != 4) {
                    // Indexes outside 0 to 4, other than the -1 end marker, are rejected.
                    throw new UnknownFieldException(index);
                }
                expires = composite.decodeLongElement(desc, 4);
                i |= 16;
            }
        }
        composite.endStructure(desc);
        return new License(i, user, deviceId, pwdHash, issued, expires);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        License value = (License) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // The required strings are written unconditionally, in descriptor order, before the
        // optional longs.
        out.encodeStringElement(desc, 0, value.user);
        out.encodeStringElement(desc, 1, value.deviceId);
        out.encodeStringElement(desc, 2, value.pwdHash);
        boolean encodeIssued = out.shouldEncodeElementDefault(desc, 3);
        long issued = value.issued;
        // An issued or expires of 0 is left out unless the encoder wants defaults. Decoding
        // restores 0, so the value round-trips.
        if (encodeIssued || issued != 0) {
            out.encodeLongElement(desc, 3, issued);
        }
        boolean encodeExpires = out.shouldEncodeElementDefault(desc, 4);
        long expires = value.expires;
        if (encodeExpires || expires != 0) {
            out.encodeLongElement(desc, 4, expires);
        }
        out.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Positions must match the descriptor indexes: three strings, then two longs.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
