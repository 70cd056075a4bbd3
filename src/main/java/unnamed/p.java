package unnamed;

import android.os.Parcelable;

/**
 * The empty saved state b, standing for "no parent state".
 */
public final class p extends AbstractSavedState implements n {
   public static final p b = new p();

   public static final Parcelable.Creator CREATOR = new ParcelableCreatorByKind(0);

   private p() {
   }
}
