/*
 * Base dispatcher. Its limitedParallelism wraps it in a queue that feeds at most parallelism
 * worker blocks on the base.
 */
package unnamed;

import java.util.ArrayDeque;

/** Decides on which thread a coroutine block runs. */
public abstract class TaskDispatcher {
   public abstract void dispatch(TaskContext context, Runnable block);

   /** A view of this dispatcher that runs at most parallelism blocks at once, queueing the rest. */
   public TaskDispatcher limitedParallelism(final int parallelism) {
      Parallelism.check(parallelism);
      final TaskDispatcher base = this;
      return new TaskDispatcher() {
         private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
         private int running;

         @Override
         public void dispatch(TaskContext context, Runnable block) {
            synchronized (queue) {
               queue.add(block);
               // With parallelism 2 and three quick dispatches, two workers start. The third block
               // waits in the queue for whichever worker frees first.
               if (running >= parallelism) {
                  return;
               }
               running++;
            }
            base.dispatch(context, () -> {
               while (true) {
                  Runnable next;
                  synchronized (queue) {
                     next = queue.poll();
                     if (next == null) {
                        // running drops under the same lock as the empty poll, so a block queued
                        // just after sees a free slot and starts a new worker.
                        running--;
                        return;
                     }
                  }
                  next.run();
               }
            });
         }
      };
   }
}
