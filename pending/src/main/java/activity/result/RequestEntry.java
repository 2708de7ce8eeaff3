package activity.result;

import R.E_2;

/**
 * Holds a result callback together with an E_2 value. Neither field is checked for null.
 */
public final class RequestEntry {

    public final ResultCallback registration;
    public final E_2 launcher;


    public RequestEntry(ResultCallback registration, E_2 launcher) {
        this.registration = registration;
        this.launcher = launcher;
    }
}
