/*
 * Connection state for a link still being set up, labelled with a non-null phase text that alone
 * decides equality, hash and string form.
 */
package app.camera;



import kotlin.jvm.internal.Intrinsics;

public final class Connecting implements ConnectionState {
    public final String phase;

    public Connecting(String str) {
        Intrinsics.checkNotNullParameter(str, "phase");
        this.phase = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Connecting) && Intrinsics.areEqual(this.phase, ((Connecting) obj).phase);
    }

    public int hashCode() {
        return this.phase.hashCode();
    }

    public String toString() {
        return "Connecting(phase=" + this.phase + ")";
    }
}
