/*
 * Opens the private "camera_connection" preferences file for the given context and exposes it as
 * prefs; nothing is read or written here.
 */
package app.data.persistence;

import android.content.Context;
import android.content.SharedPreferences;

public final class CameraConnectionStore {
    public final SharedPreferences prefs;

    public CameraConnectionStore(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("camera_connection", 0);
    }
}
