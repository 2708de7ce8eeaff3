package app.focus;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
    /**
     * One reference shared by all users, starting at StateDefaults.INITIAL.
     */
    public static final AtomicReference sharedRef = new AtomicReference<>(StateDefaults.INITIAL);
}
