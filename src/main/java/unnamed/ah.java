package unnamed;

/**
 * Failure helpers.
 */
public final class ah {
   /**
    * Throws IllegalStateException with message.
    */
   public static void m(String message) {
      throw new IllegalStateException(message);
   }
}
