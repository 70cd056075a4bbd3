package unnamed;

/**
 * Reports failed checks by throwing the matching exception.
 */
public abstract class Logger {

   public static void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void illegalState(String message) {
      throw new IllegalStateException(message);
   }
}
