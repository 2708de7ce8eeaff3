/*
 * Immutable reply read back from the socket bridge: ok, a PTP response code, a list of parameters,
 * optional Base64 data and an optional error text. RespSerializer decodes each reply line into it
 * and passes a bit mask of the elements it actually saw. The constructor uses that mask to require
 * ok and to fill defaults for the rest. equals, hashCode and toString cover all five fields.
 */
package app.bytes;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Resp {
    public static final RespCompanion Companion = new RespCompanion();
    public final int code;
    public final String data;
    public final String error;
    public final boolean ok;
    public final List params;
    /**
     * Indexed like the elements ok, code, params, data, error. Only params needs a list-of-Long
     * serializer here; RespSerializer supplies the others directly.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = {null, null, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.LongSerializer.INSTANCE), null, null};

    /**
     * Example: the input {"ok":true,"data":"AQID"} gives seenMask 1|8 = 9. That yields code 0, an
     * empty params list and a null error, with data "AQID" kept.
     */
    public Resp(int seenMask, boolean ok, int code, List params, String data, String error) {
        // "ok" is the only required element
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RespSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ok = ok;
        // Bits 2, 4, 8 and 16 mark code, params, data and error. An absent element takes 0,
        // kotlin.collections.CollectionsKt.emptyList() or null.
        if ((seenMask & 2) == 0) {
            this.code = 0;
        } else {
            this.code = code;
        }
        if ((seenMask & 4) == 0) {
            this.params = kotlin.collections.CollectionsKt.emptyList();
        } else {
            this.params = params;
        }
        if ((seenMask & 8) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seenMask & 16) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resp)) {
            return false;
        }
        Resp resp = (Resp) obj;
        if (this.ok != resp.ok || this.code != resp.code || !Intrinsics.areEqual(this.params, resp.params) || !Intrinsics.areEqual(this.data, resp.data) || !Intrinsics.areEqual(this.error, resp.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines ok, code, params, data and error in that order with factor 31, and counts a
        // null string as 0, so equal replies hash alike.
        int iHashCode = (this.params.hashCode() + (Boolean.hashCode(this.ok) * 31 + Integer.hashCode(this.code)) * 31) * 31;
        String str = this.data;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.error;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Resp(ok=");
        sb.append(this.ok);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", error=");
        return sb.append(this.error).append(")").toString();
    }
}
