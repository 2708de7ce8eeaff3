/*
 * Autofocus progress states; the view model starts at NONE and focusAt switches it to FOCUSING.
 */
package app.autofocus;

public enum FocusState {
    NONE, FOCUSING, LOCKED, FAILED
}
