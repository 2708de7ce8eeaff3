/*
 * Value type describing one local network by an address prefix, this device's own address on it,
 * an interface name and a tether flag. Equality compares all four fields.
 */
package app.camera;


import kotlin.jvm.internal.Intrinsics;

public final class LocalSubnet {
    public final boolean tether;
    public final String iface;
    public final String ownAddress;
    public final String prefix;

    public LocalSubnet(String str, String str2, String str3, boolean z) {
        // Only prefix is checked for null here; the other strings are stored as given.
        Intrinsics.checkNotNullParameter(str, "prefix");
        this.prefix = str;
        this.ownAddress = str2;
        this.iface = str3;
        this.tether = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalSubnet)) {
            return false;
        }
        LocalSubnet localSubnet = (LocalSubnet) obj;
        return Intrinsics.areEqual(this.prefix, localSubnet.prefix) && Intrinsics.areEqual(this.ownAddress, localSubnet.ownAddress) && Intrinsics.areEqual(this.iface, localSubnet.iface) && this.tether == localSubnet.tether;
    }

    public int hashCode() {
        // The strings are folded in the order prefix, ownAddress, iface, multiplying by 31 at each
        // step, and then the tether flag's hash is added.
        int hash = ((this.prefix.hashCode() * 31 + this.ownAddress.hashCode()) * 31 + this.iface.hashCode()) * 31;
        return Boolean.hashCode(this.tether) + hash;
    }

    public String toString() {
        return "LocalSubnet(prefix=" + this.prefix + ", ownAddress=" + this.ownAddress + ", iface=" + this.iface + ", tether=" + this.tether + ')';
    }
}
