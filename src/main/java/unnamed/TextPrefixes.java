/*
 * Static wrapper over String.startsWith; the match is exact and case-sensitive.
 */
package unnamed;

/** Case-sensitive prefix test. */
public final class TextPrefixes {
   public static boolean startsWith(String s, String prefix) {
      return s.startsWith(prefix);
   }
}
