/*
 * Holds five immutable values: an int version code and four strings (versionName, url, notes,
 * sha256). It defines equals, hashCode and toString field by field. LatestSerializer creates
 * instances through the mask constructor after reading elements, and Companion gives callers that
 * serializer.
 */
package app.log;

public final class Latest {
    public static final LatestCompanion Companion = new LatestCompanion();

    public final int versionCode;
    public final String versionName;
    public final String url;
    public final String notes;
    public final String sha256;

    /**
     * The first argument is a presence mask: bit 1 is versionCode, 2 versionName, 4 url, 8 notes
     * and 16 sha256. A field whose bit is clear takes 0 or "" and its argument is ignored. With i
     * = 5, only versionCode and url are kept, and the other three strings become "".
     */
    public Latest(int i, int versionCode, String versionName, String url, String notes, String sha256) {
        this.versionCode = (i & 1) == 0 ? 0 : versionCode;
        if ((i & 2) == 0) {
            this.versionName = "";
        } else {
            this.versionName = versionName;
        }
        if ((i & 4) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((i & 8) == 0) {
            this.notes = "";
        } else {
            this.notes = notes;
        }
        if ((i & 16) == 0) {
            this.sha256 = "";
        } else {
            this.sha256 = sha256;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Latest)) {
            return false;
        }
        Latest latest = (Latest) other;
        if (this.versionCode != latest.versionCode || !kotlin.jvm.internal.Intrinsics.areEqual(this.versionName, latest.versionName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.url, latest.url) || !kotlin.jvm.internal.Intrinsics.areEqual(this.notes, latest.notes) || !kotlin.jvm.internal.Intrinsics.areEqual(this.sha256, latest.sha256)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.sha256.hashCode() + ((((Integer.hashCode(this.versionCode) * 31 + this.versionName.hashCode()) * 31 + this.url.hashCode()) * 31 + this.notes.hashCode()) * 31);
    }

    public final String toString() {
        return new StringBuilder("Latest(versionCode=").append(this.versionCode).append(", versionName=").append(this.versionName)
                .append(", url=").append(this.url).append(", notes=").append(this.notes).append(", sha256=").append(this.sha256).append(")").toString();
    }
}
