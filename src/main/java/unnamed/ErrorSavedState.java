/*
 * Saves an error text and a flag for whether it is shown, on top of the superclass view state, and
 * restores both from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ErrorSavedState extends AbstractSavedState {
    public static final Parcelable.Creator<ErrorSavedState> CREATOR = new ParcelableCreatorByKind(12);

    public CharSequence error;

    public boolean errorShown;

    public ErrorSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        // Only 1 reads as true. The read order must match writeToParcel: superclass state, then
        // the error text, then the flag written as 1 or 0.
        errorShown = source.readInt() == 1;
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + error + "}";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(error, dest, flags);
        dest.writeInt(errorShown ? 1 : 0);
    }

    public ErrorSavedState(Parcelable superState) {
        super(superState);
    }
}
