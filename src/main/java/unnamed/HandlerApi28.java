/*
 * A static helper that returns Handler.createAsync for a looper, a call available from API 28.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The API 28 factory for asynchronous handlers.
 */
public abstract class HandlerApi28 {

   public static Handler createAsync(Looper looper) {
      return Handler.createAsync(looper);
   }
}
