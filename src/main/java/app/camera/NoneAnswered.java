/*
 * Connection failure value with an optional detail text that decides equality and string form.
 */
package app.camera;



import kotlin.jvm.internal.Intrinsics;

public final class NoneAnswered implements ConnectFailure {
    public final String detail;

    public NoneAnswered(String str) {
        this.detail = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NoneAnswered) && Intrinsics.areEqual(this.detail, ((NoneAnswered) obj).detail);
    }

    public int hashCode() {
        String str = this.detail;
        // A null detail hashes to 0, which matches equals treating two null details as equal.
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return "NoneAnswered(detail=" + this.detail + ")";
    }
}
