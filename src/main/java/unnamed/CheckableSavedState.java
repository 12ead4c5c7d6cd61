/*
 * Carries a view's checked flag through Android state saving: writeToParcel writes the parent
 * state and then one byte, and the Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckableSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new SavedStateCreator(1);
    public boolean checked;


    @Override
    public final void writeToParcel(Parcel p1, int p2) {
        super.writeToParcel(p1, p2);
        // The flag travels as a single byte, 1 for checked and 0 otherwise; reading treats any
        // nonzero byte as true.
        p1.writeByte(this.checked ? (byte) 1 : (byte)0);
    }

    public CheckableSavedState(Parcel in) {
        super(in);
        this.checked = in.readByte() != 0;
    }

    public CheckableSavedState(Parcelable superState) {
        super(superState);
    }
}
