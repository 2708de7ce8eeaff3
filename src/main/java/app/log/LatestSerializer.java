/*
 * Reads and writes Latest through kotlinx.serialization using a fixed five-element descriptor
 * whose indexes 0 to 4 are versionCode, versionName, url, notes and sha256. deserialize collects
 * elements in any order into locals and a presence mask, then passes both to the Latest mask
 * constructor, which fills absent fields with defaults. serialize writes the elements in index
 * order and leaves out default-valued ones. The descriptor, the bit for each index and
 * childSerializers must all keep the same order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LatestSerializer implements GeneratedSerializer<Latest> {

    public static final LatestSerializer INSTANCE = new LatestSerializer();
    /**
     * Built once in the static block, shared by every call and returned by getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // All five elements are registered as optional, so input lacking any of them still
        // decodes; a missing element just keeps its bit clear in the mask.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.deesy.nikonautomator.core.UpdateChecker.Latest", INSTANCE, 5);
        desc.addElement("versionCode", true);
        desc.addElement("versionName", true);
        desc.addElement("url", true);
        desc.addElement("notes", true);
        desc.addElement("sha256", true);
        descriptor = desc;
    }

    @Override
    public final Latest deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean running = true;
        // Presence mask: decoding index n sets bit 1 << n, matching the bits the Latest
        // constructor tests. If only versionName and sha256 arrive, i ends as 2 | 16 = 18.
        int i = 0;
        int versionCode = 0;
        String versionName = null;
        String url = null;
        String notes = null;
        String sha256 = null;
        while (running) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal. Elements may arrive in any order, and a
            // repeated element overwrites the earlier value.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                versionCode = composite.decodeIntElement(desc, 0);
                i |= 1;
            } else if (index == 1) {
                versionName = composite.decodeStringElement(desc, 1);
                i |= 2;
            } else if (index == 2) {
                url = composite.decodeStringElement(desc, 2);
                i |= 4;
            } else if (index == 3) {
                notes = composite.decodeStringElement(desc, 3);
                i |= 8;
            } else {
                if (index != 4) {
                    // Any index other than -1 or 0 to 4 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                sha256 = composite.decodeStringElement(desc, 4);
                i |= 16;
            }
        }
        // The structure is closed before the result is built, pairing the beginStructure call
        // above.
        composite.endStructure(desc);
        return new Latest(i, versionCode, versionName, url, notes, sha256);
    }

    @Override
    public final void serialize(Encoder encoder, Latest obj) {
        Latest value = obj;
        // A null value is rejected here, before any output is started.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        boolean encodeVersionCode = out.shouldEncodeElementDefault(desc, 0);
        int versionCode = value.versionCode;
        // Fields holding their default (0 or "") are skipped unless shouldEncodeElementDefault returns true.
        // Decoding restores the same defaults, so the round trip keeps equal values.
        if (encodeVersionCode || versionCode != 0) {
                        out.encodeIntElement(desc, 0, versionCode);
        }
        boolean encodeVersionName = out.shouldEncodeElementDefault(desc, 1);
        String versionName = value.versionName;
        if (encodeVersionName || !Intrinsics.areEqual(versionName, "")) {
            out.encodeStringElement(desc, 1, versionName);
        }
        boolean encodeUrl = out.shouldEncodeElementDefault(desc, 2);
        String url = value.url;
        if (encodeUrl || !Intrinsics.areEqual(url, "")) {
            out.encodeStringElement(desc, 2, url);
        }
        boolean encodeNotes = out.shouldEncodeElementDefault(desc, 3);
        String notes = value.notes;
        if (encodeNotes || !Intrinsics.areEqual(notes, "")) {
            out.encodeStringElement(desc, 3, notes);
        }
        boolean encodeSha256 = out.shouldEncodeElementDefault(desc, 4);
        String sha256 = value.sha256;
        if (encodeSha256 || !Intrinsics.areEqual(sha256, "")) {
            out.encodeStringElement(desc, 4, sha256);
        }
        // Closes the structure opened above; each beginStructure call in this class is paired with
        // one endStructure.
        out.endStructure(desc);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the field indexes: the int serializer first for versionCode, then
        // four string serializers.
        return new KSerializer<?>[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Latest has no type parameters, so this defers to the interface's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
