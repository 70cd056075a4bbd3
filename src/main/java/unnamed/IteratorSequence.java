/*
 * An Iterable that returns the same stored iterator on every call.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence over an existing iterator (kind 1, the only kind used).
 */
public class IteratorSequence implements Iterable {
   public final int kind;
   private final Iterator source;

   public IteratorSequence(int kind, Iterator source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Iterator iterator() {
      // Because the iterator is shared, the sequence can be walked only once; a second loop finds
      // it already used up.
      return source;
   }
}
