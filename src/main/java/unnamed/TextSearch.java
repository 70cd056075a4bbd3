/*
 * Static wrappers over String.indexOf and String.contains.
 */
package unnamed;

/** Case-sensitive string search helpers. */
public final class TextSearch {
   /** The index of sub in s from startIndex, or -1; mask 6 means the defaults (start 0). */
   public static int indexOf(String s, String sub, int startIndex, int mask) {
      // Bit 2 of mask replaces startIndex with 0. Mask 6 searches from 0, and mask 0 searches from
      // startIndex.
      return s.indexOf(sub, (mask & 2) != 0 ? 0 : startIndex);
   }

   public static boolean contains(String s, String sub) {
      return s.contains(sub);
   }
}
