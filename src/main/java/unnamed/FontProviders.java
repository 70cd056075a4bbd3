package unnamed;

/**
 * Helpers of the emoji font loading.
 */
public final class FontProviders {
   /**
    * Throws NullPointerException with message when reference is null, else returns it.
    */
   public static <T> T checkNotNull(T reference, String message) {
      if (reference == null) {
         throw new NullPointerException(message);
      }
      return reference;
   }
}
