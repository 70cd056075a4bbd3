package unnamed;

/**
 * Runtime checks shared by the code (null-safe equality).
 */
public abstract class RuntimeChecks {

   public static boolean areEqual(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }
}
