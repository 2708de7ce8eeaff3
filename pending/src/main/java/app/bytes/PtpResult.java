package app.bytes;

import java.util.Arrays;
import java.util.List;

public final class PtpResult {

    public final int responseCode;

    public final List responseParams;

    public final byte[] data;

    public PtpResult(int responseCode, List responseParams, byte[] data) {
        K2.j_2.f(responseParams, "responseParams");
        this.responseCode = responseCode;
        this.responseParams = responseParams;
        this.data = data;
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
        if (!K2.j_2.a(this.responseParams, ptpResult.responseParams)) {
            return false;
        }
        if (!K2.j_2.a(this.data, ptpResult.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = (this.responseParams.hashCode() + (Integer.hashCode(this.responseCode) * 31)) * 31;
        byte[] bytes = this.data;
        return hashCode + (bytes == null ? 0 : Arrays.hashCode(bytes));
    }

    public final String toString() {
        String arrays = Arrays.toString(this.data);
        return "PtpResult(responseCode=" + this.responseCode + ", responseParams=" + this.responseParams + ", data=" + arrays + ")";
    }
}
