package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A class for checked state of Views.
 */
public final class CheckedSavedState extends View.BaseSavedState {
    /**
     * Required field that makes Parcelables from a Parcel.
     */
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new SavedStateCreator(23);
    /**
     * Stored in the parcel as one byte, 1 for true and 0 for false.
     */
    public final boolean checked;

    /**
     * The constructor used by the Parcel.
     *
     * @param parcel the Parcel to use as the source.
     */
    public CheckedSavedState(Parcel parcel) {
        super(parcel);
        // The byte is read after the superclass state, matching the write order; any nonzero byte
        // reads as true.
        checked = parcel.readByte() != 0;
    }

    /**
     * Write the object to the parcel.
     *
     * @param dest  the Parcel to write.
     * @param flags the operation flags.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write the superclass state to a parcel.
        super.writeToParcel(dest, flags);

        // Convert checked from a Boolean to a byte and write it.
        dest.writeByte(checked ? (byte) 1 : (byte) 0);
    }

    /**
     * The public constructor used to subclass from another class.
     *
     * @param superState the saved state of the superclass.
     * @param checked    to save the checked state.
     */
    public CheckedSavedState(Parcelable superState, boolean checked) {
        // The superclass state is kept, so it is written ahead of the checked byte.
        super(superState);
        this.checked = checked;
    }
}
