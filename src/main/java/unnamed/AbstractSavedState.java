package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A view's saved state over its parent class's state (superState); p.b stands for "none".
 */
public abstract class AbstractSavedState implements Parcelable {
   public final Parcelable superState;

   /**
    * For p.b alone.
    */
   AbstractSavedState() {
      superState = null;
   }

   public AbstractSavedState(Parcelable superState) {
      if (superState == null) {
         throw new IllegalArgumentException("superState must not be null");
      }
      this.superState = superState != p.b ? superState : null;
   }

   public AbstractSavedState(Parcel source, ClassLoader loader) {
      Parcelable state = source.readParcelable(loader);
      superState = state != null ? state : p.b;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(superState, flags);
   }
}
