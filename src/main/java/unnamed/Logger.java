package unnamed;

/** Static error helpers. */
public final class Logger {
   private Logger() {
   }

   /** Throws: a state that cannot happen was reached. */
   public static void fail() {
      throw new IllegalStateException();
   }
}
