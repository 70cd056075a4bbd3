/*
 * Reads the pool cap once, at class load; a missing or non-numeric property gives 2097150.
 */
package unnamed;

/** Limits of the shared worker pool. */
public final class SchedulerLimits {
   /** The most worker threads the pool may have: (1 shl 21) - 2 unless the system property sets it. */
   public static final int maxPoolSize = Integer.getInteger("kotlinx.coroutines.scheduler.max.pool.size", (1 << 21) - 2);

   private SchedulerLimits() {
   }
}
