/*
 * Wraps one state holder and an action code, and each invoke applies one fixed write chosen by
 * that code. Codes 0 to 26 are handled explicitly and any other code writes FALSE. Most codes
 * write a constant Boolean. Code 5 flips the current Boolean, codes 14 and 19 write false through
 * DiagnosticsScreens.setStateValue, codes 20 and 21 write the integers 0 and 1, and code 24 writes
 * null. The helper names do not describe what is written; the value each one sets is the only
 * guide. The same holder may be wrapped by several instances with different codes.
 */
package app.ui;

import app.autofocus.DiagnosticsScreens;

public final class StateSetterAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; values outside 0 to 26, including negatives, reach the default
     * branch.
     */
    public final int action;
    /**
     * Its value type depends on the code: Boolean for most, Integer for 20 and 21, and null for
     * 24. A holder shared with code 5 must never be left holding a non-Boolean.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateSetterAction(androidx.compose.runtime.MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    /**
     * Every branch returns Unit. Only action 5 reads the holder's previous value.
     */
    @Override
    public Object invoke() {
        // The action number selects one fixed update of the shared state.
        switch (this.action) {
            case 0:
                return setDialogVisible();
            case 1:
                return setSearchQuery();
            case 2:
                return this.invoke_setOnRefresh();
            case 3:
                return setFilterActive();
            case 4:
                return setLeftPanelCollapsed();
            case 5:
                return toggleDropdown();
            case 6:
                return trigger();
            case 7:
                return setDialogState();
            case 8:
                return setDrawerOpen();
            case 9:
                return setPendingNav();
            case 10:
                return setSelectedTab();
            case 11:
                return setBottomSheetVisible();
            case 12:
                return setSettingsVisible();
            case 13:
                return setDeleteState();
            case 14:
                return setFiltersVisible();
            case 15:
                return setActionExpanded();
            case 16:
                return setModeSheet();
            case 17:
                return setRepeatSheet();
            case 18:
                return setLabelSheet();
            case 19:
                return setStateValue();
            case 20:
                return this.invoke_setErrorCount();
            case 21:
                return setSortOption();
            case 22:
                return invoke_setSelectable();
            case 23:
                return setClarifyExpanded();
            case 24:
                return setClarifyExpanded2();
            case 25:
                return setNotificationsExpanded();
            case 26:
                return setForceLocationEnabled();
            default:
                // The default branch writes FALSE, the same as codes such as 2 or 4.
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Codes 0, 1, 3, 6, 8, 9, 10 and 26 all write TRUE. The other plain setters in this class, for
     * codes 2, 4, 7, 11, 12, 13, 15, 16, 17, 18, 22, 23 and 25, write FALSE.
     */
    public Object setDialogVisible() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setSearchQuery() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    public Object invoke_setOnRefresh() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setFilterActive() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setLeftPanelCollapsed() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public Object toggleDropdown() {
        // The current value is cast and unboxed, so null throws NullPointerException and a
        // non-Boolean throws ClassCastException. Otherwise false becomes true and true becomes
        // false.
        this.state.setValue(!(Boolean) this.state.getValue());
        return kotlin.Unit.INSTANCE;
    }

    public Object trigger() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setDialogState() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setDrawerOpen() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setPendingNav() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setSelectedTab() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setBottomSheetVisible() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setSettingsVisible() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setDeleteState() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This writes through DiagnosticsScreens.setStateValue with false rather than on the holder
     * directly; case 19 does the same.
     */
    public Object setFiltersVisible() {
        DiagnosticsScreens.setStateValue(this.state, false);
        return kotlin.Unit.INSTANCE;
    }

    public Object setActionExpanded() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setModeSheet() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setRepeatSheet() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setLabelSheet() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setStateValue() {
        DiagnosticsScreens.setStateValue(this.state, false);
        return kotlin.Unit.INSTANCE;
    }

    public Object invoke_setErrorCount() {
        // The integer autoboxes to Integer 0, not a Boolean, so code 5 on the same holder would
        // then throw.
        this.state.setValue(0);
        return kotlin.Unit.INSTANCE;
    }

    public Object setSortOption() {
        // Writes Integer 1; like code 20, this leaves the holder non-Boolean.
        this.state.setValue(1);
        return kotlin.Unit.INSTANCE;
    }

    public Object invoke_setSelectable() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setClarifyExpanded() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setClarifyExpanded2() {
        // Leaves the holder empty, so a later code 5 on it throws when unboxing.
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    public Object setNotificationsExpanded() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public Object setForceLocationEnabled() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
