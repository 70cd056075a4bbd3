/*
 * Supplies the dispatchers that launched blocks run on: a replaceable one for blocking work and a
 * fixed one for the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The dispatchers coroutine blocks are launched on. */
public final class DispatcherProvider {
   /** Blocking work (files, network) on the shared worker pool. */
   public static TaskDispatcher dispatcher = IoDispatcher.INSTANCE;

   /** Work on the main (UI) thread. */
   public static final TaskDispatcher main = new TaskDispatcher() {
      @Override
      public void dispatch(TaskContext context, Runnable block) {
         // This posts the block instead of running it, so the block runs later even when dispatch
         // is called on the main thread.
         new Handler(Looper.getMainLooper()).post(block);
      }
   };

   private DispatcherProvider() {
   }
}
