/*
 * Enumerates nine constants whose ordinals follow declaration order, SHOOT being zero.
 */
package app.ui;

public enum CameraAction {
    SHOOT,
    PAUSE,
    SPEECH,
    REPEAT,
    LABEL,
    AF_POINT,
    FOCUS,
    FOCUS_PRESET,
    CALL
}
