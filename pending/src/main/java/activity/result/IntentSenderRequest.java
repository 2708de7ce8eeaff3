/*
 * Parcelable request to start an IntentSender, carrying the sender, an optional fill-in Intent and
 * a flags mask/value pair. writeToParcel writes the two parcelables and then the two ints in a
 * fixed order, which any reader must consume in the same order.
 */
package activity.result;

import D1.i_2;

import K2.j_2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new i_2(3);
    public final IntentSender sender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagsValues) {
        this.sender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        j_2.f(dest, "dest");
        // writeParcelable also accepts a null value, so a missing fill-in Intent still keeps the
        // later ints at their positions.
        dest.writeParcelable(this.sender, flags);
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }
}
