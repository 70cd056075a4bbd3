/*
 * Immutable pair of untyped values that may be null; SaveDialogFragment casts second to String.
 */
package unnamed;

import java.io.Serializable;

/** A pair of values: a URL's file name (first) and size text (second). */
public final class SaveDialogArgs implements Serializable {
   public final Object first;
   public final Object second;

   public SaveDialogArgs(Object first, Object second) {
      this.first = first;
      this.second = second;
   }
}
