/*
 * Connection state for an established camera link, holding the device info response and whether
 * the link is a mock. Equality compares both fields.
 */
package app.camera;

import app.ptp.PtpResponse;

import kotlin.jvm.internal.Intrinsics;

public final class Connected implements ConnectionState {
    public final PtpResponse info;
    public final boolean isMock;

    public Connected(PtpResponse ptpResponse, boolean z) {
        // info must be non-null; a null argument throws at construction.
        Intrinsics.checkNotNullParameter(ptpResponse, "info");
        this.info = ptpResponse;
        this.isMock = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Connected)) {
            return false;
        }
        Connected connected = (Connected) obj;
        return Intrinsics.areEqual(this.info, connected.info) && this.isMock == connected.isMock;
    }

    public int hashCode() {
        // The hash is info's hash times 31 plus the flag's hash, covering the same two fields that
        // equals compares.
        return Boolean.hashCode(this.isMock) + (this.info.hashCode() * 31);
    }

    public final boolean isMock() {
        return this.isMock;
    }

    public String toString() {
        return "Connected(info=" + this.info + ", isMock=" + this.isMock + ')';
    }
}
