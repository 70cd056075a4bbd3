package unnamed;

/** Lateinit checks; the logic is BaseExecutor's. */
public final class NullChecks {
   private NullChecks() {
   }

   public static void throwNotInitialized(String name) {
      BaseExecutor.throwUninitialized(name);
   }
}
