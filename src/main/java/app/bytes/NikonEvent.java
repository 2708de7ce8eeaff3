/*
 * Immutable value pairing an event code with a long parameter; equals and hashCode both use the
 * two fields.
 */
package app.bytes;

public final class NikonEvent {

    public final int code;

    public final long parameter;

    /**
     * Argument order is parameter first, then code, the reverse of the field order.
     */
    public NikonEvent(long parameter, int code) {
        this.code = code;
        this.parameter = parameter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NikonEvent)) {
            return false;
        }
        NikonEvent nikonEvent = (NikonEvent) obj;
        if (this.code != nikonEvent.code) {
            return false;
        }
        return this.parameter == nikonEvent.parameter;
    }

    public final int hashCode() {
        // With code 2 and parameter 5 the hash is 2 * 31 + 5 = 67.
        return Long.hashCode(this.parameter) + (Integer.hashCode(this.code) * 31);
    }

    public final String toString() {
        return "NikonEvent(code=" + this.code + ", parameter=" + this.parameter + ")";
    }
}
