/*
 * Computes sdkVersion once, at class load, by reading Build.VERSION.SDK_INT through reflection, so
 * a missing class or field gives null instead of an error.
 */
package unnamed;

/**
 * The platform's SDK level read by reflection, or null when it can't be read or isn't positive.
 */
public abstract class ReflectSdkVersion {
   public static final Integer sdkVersion;

   static {
      Integer sdk = null;
      try {
         Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
         // A non-Integer or non-positive value is also treated as unreadable.
         if (value instanceof Integer && (Integer) value > 0) {
            sdk = (Integer) value;
         }
      } catch (ReflectiveOperationException | LinkageError ignored) {
      }
      sdkVersion = sdk;
   }
}
