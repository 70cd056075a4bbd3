/*
 * Adds no fields. With no writeToParcel override, only the AbstractSavedState part is written and
 * read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state, kind 10 of ParcelableCreatorByKind.
 */
public final class i40 extends AbstractSavedState {
   public static final Parcelable.Creator CREATOR = new ParcelableCreatorByKind(10);

   public i40(Parcel source, ClassLoader loader) {
      super(source, loader);
   }
}
