/*
 * Holds creation extras in an insertion-ordered map; equality, hash code and text all come from
 * that map alone.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ExtrasMap {
    public final LinkedHashMap extras = new LinkedHashMap<>();

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ExtrasMap) {
            LinkedHashMap otherExtras = ((ExtrasMap) other).extras;
            // Equal only when the other object is also an ExtrasMap and BaseExecutor.areEqual
            // accepts both maps.
            if (BaseExecutor.areEqual(this.extras, otherExtras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + extras + ")";
    }
}
