/*
 * Wraps a parent Parcelable state so a subclass can add its own fields, writing the parent state
 * first and reading it first. Null and EMPTY_STATE swap at the edges. EMPTY_STATE passed to the
 * constructor is kept as null, and a null read from a parcel becomes EMPTY_STATE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A view's saved state over its parent class's state (superState); EmptySavedState.EMPTY_STATE
 * stands for "none".
 */
public abstract class AbstractSavedState implements Parcelable {
   public final Parcelable superState;

   /**
    * For EmptySavedState.EMPTY_STATE alone.
    */
   AbstractSavedState() {
      // Leaves superState null, which the public constructor below refuses.
      superState = null;
   }

   public AbstractSavedState(Parcelable superState) {
      if (superState == null) {
         throw new IllegalArgumentException("superState must not be null");
      }
      // EMPTY_STATE is stored as null, so writeToParcel then writes null for it.
      this.superState = superState != EmptySavedState.EMPTY_STATE ? superState : null;
   }

   public AbstractSavedState(Parcel source, ClassLoader loader) {
      Parcelable state = source.readParcelable(loader);
      // A null read back becomes EMPTY_STATE, so superState is never null after unparcelling.
      superState = state != null ? state : EmptySavedState.EMPTY_STATE;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Subclasses must write their own fields after this call and read them after the parcel
      // constructor, in the same order.
      dest.writeParcelable(superState, flags);
   }
}
