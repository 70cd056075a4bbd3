/*
 * Wraps one int, starting at 0, that code can change in place.
 */
package unnamed;

import java.io.Serializable;

/**
 * Mutable int holder. toString gives the plain decimal form.
 */
public final class SerializableInt implements Serializable {
   public int value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
