/*
 * Static helpers: three methods always throw, one each for an argument fault, a state fault with a
 * message and a state fault without one, and one logs an error under the tag "Browser".
 */
package unnamed;

import android.util.Log;

/**
 * Reports faults: failed checks by throwing the matching exception, errors to the log.
 */
public abstract class Logger {

   public static void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void illegalState(String message) {
      throw new IllegalStateException(message);
   }

   /** Logs the message as an error and returns. */
   public static void error(String message) {
      Log.e("Browser", message);
   }

   /** Throws: a state that cannot happen was reached. */
   public static void fail() {
      throw new IllegalStateException();
   }
}
