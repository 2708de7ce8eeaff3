/*
 * Immutable outcome of one PTP transaction: the response code, its 32-bit params and the bytes
 * gathered during the data phase, or null when no data phase took place. equals and hashCode cover
 * all three fields.
 */
package app.bytes;

import java.util.Arrays;
import java.util.List;

public final class PtpResult {

    public final int responseCode;

    public final List<Long> responseParams;

    public final byte[] data;

    public PtpResult(int responseCode, List<Long> responseParams, byte[] data) {
        // responseParams must be non-null; data may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseParams, "responseParams");
        this.responseCode = responseCode;
        this.responseParams = responseParams;
        this.data = data;
    }

    public final int getCode() {
        return this.responseCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PtpResult)) {
            return false;
        }
        PtpResult ptpResult = (PtpResult) obj;
        if (this.responseCode != ptpResult.responseCode) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.responseParams, ptpResult.responseParams)) {
            return false;
        }
        // Arrays use identity equals, so only results holding the same data array instance compare
        // equal, even though hashCode hashes the array's contents.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, ptpResult.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = (this.responseParams.hashCode() + (Integer.hashCode(this.responseCode) * 31)) * 31;
        byte[] bytes = this.data;
        // Null data contributes 0; otherwise the hash covers the array contents.
        return hashCode + (bytes == null ? 0 : Arrays.hashCode(bytes));
    }

    public final String toString() {
        String arrays = Arrays.toString(this.data);
        return "PtpResult(responseCode=" + this.responseCode + ", responseParams=" + this.responseParams + ", data=" + arrays + ")";
    }
}
