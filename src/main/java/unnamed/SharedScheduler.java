/*
 * Holds one Scheduler in a singleton; dispatch hands each block to a ThreadPoolExecutor with no
 * core threads and a SynchronousQueue, so a block runs on a waiting idle worker if there is one
 * and otherwise on a new thread. Idle workers end after 60 seconds.
 */
package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The worker pool shared by the coroutine dispatchers. */
public final class SharedScheduler {
   public static final SharedScheduler INSTANCE = new SharedScheduler();

   public final Scheduler scheduler = new Scheduler();

   private SharedScheduler() {
   }

   /** Runs blocks on daemon worker threads, starting new ones (up to maxPoolSize) while all are busy. */
   public static final class Scheduler {
      private final AtomicInteger count = new AtomicInteger();
      /**
       * Nothing is queued, so once maxPoolSize threads are busy, execute throws
       * RejectedExecutionException.
       */
      private final ThreadPoolExecutor pool = new ThreadPoolExecutor(0, SchedulerLimits.maxPoolSize, 60, TimeUnit.SECONDS,
            new SynchronousQueue<>(), runnable -> {
               Thread thread = new Thread(runnable, "DefaultDispatcher-worker-" + count.incrementAndGet());
               // Daemon workers don't keep the JVM alive.
               thread.setDaemon(true);
               return thread;
            });

      /** Runs block on a worker; a blocking block may need a thread of its own, which the pool gives every block. */
      public void dispatch(Runnable block, boolean blocking) {
         // blocking is ignored; every block is treated alike.
         pool.execute(block);
      }
   }
}
