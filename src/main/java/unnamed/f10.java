/*
 * Adds no fields. With no writeToParcel override, only the AbstractSavedState part is written and
 * read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library view's saved state, kind 9 of ParcelableCreatorByKind.
 */
public final class f10 extends AbstractSavedState {
   public static final Parcelable.Creator CREATOR = new ParcelableCreatorByKind(9);

   public f10(Parcel source, ClassLoader loader) {
      super(source, loader);
   }
}
