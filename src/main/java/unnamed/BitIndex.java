/*
 * Turns a one-bit flag into its bit position; 0 gives 32.
 */
package unnamed;

public final class BitIndex {
   /** The index of a single-bit flag: 1 gives 0, 2 gives 1, 512 gives 9. */
   public static int index(int flag) {
      return Integer.numberOfTrailingZeros(flag);
   }
}
