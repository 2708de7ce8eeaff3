package app.bytes;

import java.util.List;

public final class PtpPropDesc {

    public final int propCode;

    public final int dataType;

    public final boolean writable;

    public final long currentValue;

    public final Object enumValues;

    public final w2.o_2 range;

    public PtpPropDesc(int propCode, int dataType, boolean writable, long currentValue, List enumValues, w2.o_2 range) {
        this.propCode = propCode;
        this.dataType = dataType;
        this.writable = writable;
        this.currentValue = currentValue;
        this.enumValues = enumValues;
        this.range = range;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PtpPropDesc)) {
            return false;
        }
        PtpPropDesc ptpPropDesc = (PtpPropDesc) obj;
        if (this.propCode != ptpPropDesc.propCode) {
            return false;
        }
        if (this.dataType != ptpPropDesc.dataType) {
            return false;
        }
        if (this.writable != ptpPropDesc.writable) {
            return false;
        }
        if (this.currentValue != ptpPropDesc.currentValue) {
            return false;
        }
        if (!this.enumValues.equals(ptpPropDesc.enumValues)) {
            return false;
        }
        if (!K2.j_2.a(this.range, ptpPropDesc.range)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        w2.o_2 range = this.range;
        return (range == null ? 0 : range.hashCode()) + ((this.enumValues.hashCode() + A.s_2.d(this.currentValue, A.s_2.c(t.h_2.a(this.dataType, Integer.hashCode(this.propCode) * 31, 31), 31, this.writable), 31)) * 31);
    }

    public final String toString() {
        return "PtpPropDesc(propCode=" + this.propCode + ", dataType=" + this.dataType + ", writable=" + this.writable + ", currentValue=" + this.currentValue + ", enumValues=" + this.enumValues + ", range=" + this.range + ")";
    }
}
