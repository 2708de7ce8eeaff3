package app.ui;

import app.camera.CameraConnector;

/**
 * One click action serves three uses. For kinds 0 and 1, target, number and argument hold the
 * callback, index and expanded state. For kind 2 they hold the connector, port and host.
 */
public final class DropdownItemSelect implements J2.a_2 {

    public final int kind;
    public final Object target;
    public final int number;
    public final Object argument;

    public DropdownItemSelect(J2.c_2 onSelect, int index, Q.a0_2 expanded, int kind) {
        this.kind = kind;
        this.target = onSelect;
        this.number = index;
        this.argument = expanded;
    }

    /**
     * Always kind 2, so a() takes the default branch and calls connectBridge.
     */
    public DropdownItemSelect(CameraConnector connector, String host, int port) {
        this.kind = 2;
        this.target = connector;
        this.argument = host;
        this.number = port;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // select the item and close the menu
                ((J2.c_2) this.target).g(Integer.valueOf(this.number));
                ((Q.a0_2) this.argument).setValue(Boolean.FALSE);
                break;
            case 1:
                ((J2.c_2) this.target).g(Integer.valueOf(this.number));
                ((Q.a0_2) this.argument).setValue(Boolean.FALSE);
                break;
            default:
                ((CameraConnector) this.target).connectBridge((String) this.argument, this.number);
                break;
        }
        return w2.y_2.a;
    }
}
