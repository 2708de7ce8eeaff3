/*
 * Enumerates four focus states, from LOCKED through NOT_POSITIONED.
 */
package app.bytes;

public enum AfStatus {
    LOCKED,
    OUT_OF_FOCUS,
    NO_AF,
    NOT_POSITIONED
}
