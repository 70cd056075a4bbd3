/*
 * Two methods: the number of elements and the element at a position.
 */
package unnamed;

/**
 * A read-only collection with access by position.
 */
public interface IndexedCollection {

   int getSize();

   Object get(int position);
}
