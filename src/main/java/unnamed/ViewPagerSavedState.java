/*
 * Extends AbstractSavedState with the pager's list id, current item and adapter state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pager's saved state: after the parent state, the list view id recyclerViewId, the current item
 * currentItem and the adapter state adapterState (ParcelableCreatorByKind's default kind reads them).
 */
public final class ViewPagerSavedState extends AbstractSavedState {
   public static final Parcelable.Creator CREATOR = new ParcelableCreatorByKind(15);

   public int recyclerViewId;

   public int currentItem;

   public Parcelable adapterState;

   public ViewPagerSavedState(Parcel source, ClassLoader loader) {
      // Reads only the parent part; it does not fill the three fields.
      super(source, loader);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // A Parcel is read back by position, so these writes must stay in this order after the
      // parent's and match the reader.
      super.writeToParcel(dest, flags);
      dest.writeInt(recyclerViewId);
      dest.writeInt(currentItem);
      dest.writeParcelable(adapterState, flags);
   }
}
