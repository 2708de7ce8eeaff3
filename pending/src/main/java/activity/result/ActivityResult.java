/*
 * Parcelable pairing of a result code and an optional Intent. When parcelled, the code is written
 * first, then a 0/1 presence flag, then the Intent only if present, so a reader must check the
 * flag before reading an Intent.
 */
package activity.result;

import D1.i_2;

import K2.j_2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new i_2(2);
    public final int resultCode;
    public final Intent data;

    /**
     * Takes the Intent first and the code second, the reverse of the field order.
     */
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code prints as its number,
        // e.g. 5 gives "resultCode=5".
        return sb.append(i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK").append(", data=").append(this.data).append('}').toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        j_2.f(dest, "dest");
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }
}
