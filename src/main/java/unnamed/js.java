package unnamed;

/** The lateinit check under another name; it throws. */
public final class js {
   public static void d0(String name) {
      BaseExecutor.throwUninitialized(name);
   }
}
