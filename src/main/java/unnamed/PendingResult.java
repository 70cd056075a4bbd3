/*
 * Keeps one pending callback in a static field: start stores it and launches with request code 8,
 * and deliver hands it the result once.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Routes the result of a document picker to the callback that asked for it. */
public final class PendingResult {
   static ResultCallback callback;

   public static void start(Activity activity, Intent intent, ResultCallback callback) {
      // A second start before deliver replaces the first callback, which then never hears back.
      PendingResult.callback = callback;
      activity.startActivityForResult(intent, 8);
   }

   /** Called from the host's onActivityResult: the picked Uri, or null when cancelled. */
   public static void deliver(int resultCode, Intent data) {
      ResultCallback pending = callback;
      // Cleared before the call, so a repeat deliver, or one with no start, does nothing.
      callback = null;
      if (pending != null) {
         pending.onUriResult(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
      }
   }
}
