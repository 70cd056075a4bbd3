/*
 * Rebuilds CheckedSavedState from a parcel and sizes arrays of it; neither method reads kind, so
 * every kind makes the same objects.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creator of CheckedSavedState, its only kind (23).
 */
public final class SavedStateCreator implements Parcelable.Creator {
   public final int kind;

   public SavedStateCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      return new CheckedSavedState(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return new CheckedSavedState[size];
   }
}
