package activity.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Holds a result callback together with its ActivityResultContract. Neither field is checked for null.
 */
public final class RequestEntry {

    public final ActivityResultCallback registration;
    public final ActivityResultContract launcher;


    public RequestEntry(ActivityResultCallback registration, ActivityResultContract launcher) {
        this.registration = registration;
        this.launcher = launcher;
    }
}
