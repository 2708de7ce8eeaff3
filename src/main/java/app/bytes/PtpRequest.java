/*
 * Serializable request record with an op code, a params list, a nullable dataOut string and a
 * timeout. The four-argument-plus-mask constructor is the one ReqSerializer calls, and it rejects
 * input unless all four fields were seen; the three-argument constructor is for direct use and
 * fixes the timeout. Companion hands out ReqSerializer.
 */
package app.bytes;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PtpRequest {

    public static final ReqCompanion Companion;

    /**
     * Index 1 holds the Long list serializer for params; the null slots are fields encoded
     * directly as int or string.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final int op;
    public final List params;

    public final String dataOut;

    public final int timeout;

    static {
        ReqCompanion reqCompanion = new ReqCompanion();
        Companion = reqCompanion;
        childSerializers = new kotlinx.serialization.KSerializer[]{null, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.LongSerializer.INSTANCE), null, null};
    }

    public PtpRequest(int seen, int op, List params, String dataOut, int timeout) {
        // seen needs bits 1, 2, 4 and 8; seen 11 (op, params, timeout) lacks bit 4 for dataOut, so
        // a missing-field exception is thrown.
        if (15 != (seen & 15)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 15, ReqSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.op = op;
        this.params = params;
        this.dataOut = dataOut;
        this.timeout = timeout;
    }

    /**
     * params must be non-null while dataOut may be null; timeout is always 30000 here.
     */
    public PtpRequest(int op, List params, String dataOut) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.op = op;
        this.params = params;
        this.dataOut = dataOut;
        this.timeout = 30000;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PtpRequest)) {
            return false;
        }
        PtpRequest ptpRequest = (PtpRequest) obj;
        if (this.op != ptpRequest.op) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, ptpRequest.params)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataOut, ptpRequest.dataOut)) {
            return false;
        }
        return this.timeout == ptpRequest.timeout;
    }

    public final int hashCode() {
        int hashCode = (this.params.hashCode() + (Integer.hashCode(this.op) * 31)) * 31;
        String text = this.dataOut;
        // 31-multiplier chain over op, params, dataOut (null counted as 0) and timeout.
        return Integer.hashCode(this.timeout) + ((hashCode + (text == null ? 0 : text.hashCode())) * 31);
    }

    public final String toString() {
        // Prints under the name Req and the key data_out, matching the serial field names rather
        // than the Java ones.
        return "Req(op=" + this.op + ", params=" + this.params + ", data_out=" + this.dataOut + ", timeout=" + this.timeout + ")";
    }
}
