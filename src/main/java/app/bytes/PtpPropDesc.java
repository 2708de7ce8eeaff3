/*
 * Immutable description of one device property: its code, data type, whether it is writable, its
 * current value, a list of allowed values and an optional triple of Longs. equals and hashCode
 * cover all six fields in declaration order, so two descriptions match only when every field
 * matches.
 */
package app.bytes;

import java.util.List;

public final class PtpPropDesc {

    public final int propCode;

    public final int dataType;

    public final boolean writable;

    public final long currentValue;

    /**
     * Must be non-null: equals and hashCode call it directly, unlike range.
     */
    public final List<Long> enumValues;

    /**
     * May be null; hashCode counts a null range as 0 and equals compares it null-safely.
     */
    public final kotlin.Triple<Long, Long, Long> range;

    public PtpPropDesc(int propCode, int dataType, boolean writable, long currentValue, List<Long> enumValues, kotlin.Triple<Long, Long, Long> range) {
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.range, ptpPropDesc.range)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        kotlin.Triple<Long, Long, Long> range = this.range;
        // Standard 31-multiplier chain over propCode, dataType, writable, currentValue, enumValues
        // and range, with each earlier term scaled by another factor of 31 per later field.
        return (range == null ? 0 : range.hashCode()) + ((this.enumValues.hashCode() + (((Integer.hashCode(this.propCode) * 31 + Integer.hashCode(this.dataType)) * 31 + Boolean.hashCode(this.writable)) * 31 + Long.hashCode(this.currentValue)) * 31) * 31);
    }

    public final String toString() {
        return "PtpPropDesc(propCode=" + this.propCode + ", dataType=" + this.dataType + ", writable=" + this.writable + ", currentValue=" + this.currentValue + ", enumValues=" + this.enumValues + ", range=" + this.range + ")";
    }
}
