/*
 * Wraps a DownloadHelper so that either outcome also shuts down the executor used for loading.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes a font load's result or failure on to the wrapped callback, then shuts the loading executor down. */
public final class InitCallbackWrapper extends DownloadHelper {
   public final DownloadHelper wrapped;
   public final ThreadPoolExecutor executor;

   public InitCallbackWrapper(DownloadHelper wrapped, ThreadPoolExecutor executor) {
      this.wrapped = wrapped;
      this.executor = executor;
   }

   @Override
   public void onLoaded(Object fontUri) {
      try {
         wrapped.onLoaded(fontUri);
      } finally {
         // The shutdown is in a finally block, so it happens even if the wrapped callback throws.
         // Queued tasks still finish, but no new ones are accepted.
         executor.shutdown();
      }
   }

   @Override
   public void onFailure(Throwable throwable) {
      try {
         wrapped.onFailure(throwable);
      } finally {
         executor.shutdown();
      }
   }
}
