package unnamed;

import android.util.Log;

/** Reports faults. */
public final class Logger {
   /** Logs the message as an error and returns. */
   public static void error(String message) {
      Log.e("Browser", message);
   }
}
