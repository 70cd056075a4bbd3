package unnamed;

/** Null-safe checks of the runtime; the logic is BaseExecutor's. */
public final class RuntimeChecks {
   private RuntimeChecks() {
   }

   public static boolean areEqual(Object first, Object second) {
      return BaseExecutor.areEqual(first, second);
   }
}
