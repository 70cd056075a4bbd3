/*
 * Rejects zero or negative parallelism with IllegalArgumentException; any value from 1 up passes.
 */
package unnamed;

/** Checks a requested parallelism level. */
public final class Parallelism {
   private Parallelism() {
   }

   public static void check(int parallelism) {
      if (parallelism < 1) {
         throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
      }
   }
}
