/*
 * Holds one public static int, which is zero until something assigns it.
 */
package unnamed;

/**
 * Read by AccessibilityActionCompat only to initialise this class.
 */
public final class j9 {
   public static int a;
}
