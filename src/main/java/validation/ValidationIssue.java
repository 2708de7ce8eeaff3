/*
 * Holds one validation finding: an optional step index (null for template-wide issues), a severity
 * and a message. equals compares all three fields and treats two null indexes as equal. hashCode
 * mixes the same fields, so issues with equal fields behave as the same key in sets and maps.
 */
package validation;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationIssue {
    public final Integer stepIndex;
    public final Severity severity;
    public final String message;


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationIssue)) {
            return false;
        }
        ValidationIssue validationIssue = (ValidationIssue) obj;
        Integer num = validationIssue.stepIndex;
        Integer num2 = this.stepIndex;
        // Null-safe comparison: two null indexes are equal, and a null index never equals a set
        // one.
        if (num2 == null ? num != null : !num2.equals(num)) {
            return false;
        }
        if (this.severity != validationIssue.severity) {
            return false;
        }
        String str = this.message;
        String str2 = validationIssue.message;
        return str == null ? str2 == null : str.equals(str2);
    }

    public final int hashCode() {
        Integer num = this.stepIndex;
        // A null index contributes 0, e.g. (null, ERROR, m) hashes to (0 * 31 + ERROR.hashCode())
        // * 31 + m.hashCode().
        return ((((num == null ? 0 : num.hashCode()) * 31) + this.severity.hashCode()) * 31) + this.message.hashCode();
    }

    public final String toString() {
        return "ValidationIssue(stepIndex=" + this.stepIndex + ", severity=" + this.severity + ", message=" + this.message + ")";
    }

    public ValidationIssue(Integer num, Severity severity, String message) {
        // A null message is rejected before any field is assigned.
        Intrinsics.checkNotNullParameter(message, "message");
        this.stepIndex = num;
        this.severity = severity;
        this.message = message;
    }
}
