/*
 * Value type for a connection failure carrying a message; equality, hash and text all come from
 * that message alone.
 */
package app.camera;



import kotlin.jvm.internal.Intrinsics;

public final class CameraRefused implements ConnectFailure {
    public final String message;

    public CameraRefused(String str) {
        this.message = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CameraRefused) && Intrinsics.areEqual(this.message, ((CameraRefused) obj).message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return "CameraRefused(message=" + this.message + ")";
    }
}
