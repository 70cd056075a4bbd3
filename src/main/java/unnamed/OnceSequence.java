/*
 * Wraps an Iterable so that only the first iterator call gets through; the source is dropped at
 * that moment.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence that can be iterated only once.
 */
public class OnceSequence implements Iterable {
   private final AtomicReference<Iterable> source;

   public OnceSequence(Iterable source) {
      this.source = new AtomicReference<>(source);
   }

   @Override
   public Iterator iterator() {
      // getAndSet swaps in null atomically, so of two racing callers exactly one gets the source
      // and the other throws, as does a second for-each.
      Iterable sequence = source.getAndSet(null);
      if (sequence == null) {
         throw new IllegalStateException("This sequence can be consumed only once.");
      }
      return sequence.iterator();
   }
}
