/*
 * Read-only iterator over either an object array (kind 1) or an IndexedCollection (kind 0), chosen
 * by constructor. One index starts at 0 and serves both kinds. hasNext compares the index with the
 * array length or the collection's current getSize. next returns the element at the index, then
 * advances it, and both kinds throw NoSuchElementException past the end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ReadOnlyIterator implements Iterator, ReadOnlyCollectionMarker {
   public final int kind;
   public final Object source;
   public int index;

   public ReadOnlyIterator(Object[] source) {
      this.kind = 1;
      source.getClass();
      this.source = source;
   }

   public ReadOnlyIterator(IndexedCollection source) {
      this.kind = 0;
      this.source = source;
   }

   @Override
   public final boolean hasNext() {
      int kind = this.kind;
      Object source = this.source;
      boolean arrayHasNext = false;
      boolean collectionHasNext = false;
      switch (kind) {
         case 0:
            // getSize is read on every call, so a change in the collection's size is seen on the
            // next check.
            if (this.index < ((IndexedCollection)source).getSize()) {
               collectionHasNext = true;
            }

            return collectionHasNext;
         default:
            Object[] array = (Object[])source;
            if (this.index < array.length) {
               arrayHasNext = true;
            }

            return arrayHasNext;
      }
   }

   @Override
   public final Object next() {
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            if (this.hasNext()) {
               IndexedCollection collection = (IndexedCollection)source;
               int position = this.index++;
               return collection.get(position);
            }

            throw new NoSuchElementException();
         default:
            try {
               // The array path relies on the out-of-bounds exception instead of hasNext. Because
               // the index was incremented before the failed access, it is stepped back to the
               // array length before the exception is rethrown as NoSuchElementException.
               Object element = ((Object[])source)[this.index++];
               return element;
            } catch (ArrayIndexOutOfBoundsException e) {
               --this.index;
               throw new NoSuchElementException(e.getMessage());
            }
      }
   }

   @Override
   public final void remove() {
      switch(this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
