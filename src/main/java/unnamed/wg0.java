package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pager's saved state: after the parent state, the list view id a, the current item b and the
 * adapter state c (ParcelableCreatorByKind's default kind reads them).
 */
public final class wg0 extends AbstractSavedState {
   public static final Parcelable.Creator CREATOR = new ParcelableCreatorByKind(15);

   public int a;

   public int b;

   public Parcelable c;

   public wg0(Parcel source, ClassLoader loader) {
      super(source, loader);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeInt(a);
      dest.writeInt(b);
      dest.writeParcelable(c, flags);
   }
}
