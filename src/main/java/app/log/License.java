/*
 * Holds a license's decoded fields as an immutable value: user, deviceId, pwdHash and the issued
 * and expires longs. It defines equals, hashCode and toString field by field. LicenseSerializer
 * creates it through the mask constructor, which insists on the three strings and defaults the two
 * longs to 0.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class License {
    public static final LicenseCompanion Companion = new LicenseCompanion();

    public final String user;

    public final String deviceId;
    public final String pwdHash;
    public final long issued;
    public final long expires;

    /**
     * Bits 1, 2 and 4 mark user, deviceId and pwdHash, and all three are required. With i = 3
     * (pwdHash absent), 3 & 7 is 3, not 7, so a missing-field exception is thrown. Bits 8 and 16
     * select issued and expires; otherwise each is 0.
     */
    public License(int i, String user, String deviceId, String pwdHash, long issued, long expires) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, LicenseSerializer.INSTANCE.getDescriptor());
        }
        this.user = user;
        this.deviceId = deviceId;
        this.pwdHash = pwdHash;
        if ((i & 8) == 0) {
            this.issued = 0L;
        } else {
            this.issued = issued;
        }
        if ((i & 16) == 0) {
            this.expires = 0L;
        } else {
            this.expires = expires;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof License)) {
            return false;
        }
        License license = (License) other;
        if (Intrinsics.areEqual(this.user, license.user) && Intrinsics.areEqual(this.deviceId, license.deviceId) && Intrinsics.areEqual(this.pwdHash, license.pwdHash) && this.issued == license.issued && this.expires == license.expires) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = ((((this.user.hashCode() * 31 + this.deviceId.hashCode()) * 31) + this.pwdHash.hashCode()) * 31 + Long.hashCode(this.issued)) * 31;
        return Long.hashCode(this.expires) + hash;
    }

    public final String toString() {
        return "License(user=" + this.user + ", deviceId=" + this.deviceId + ", pwdHash=" + this.pwdHash + ", issued=" + this.issued + ", expires=" + this.expires + ")";
    }
}
