/*
 * An immutable pair: the URL and the flag are both final and set once at construction.
 */
package unnamed;

/** What one header fetch loads: the URL, and whether certificate checks are skipped. */
public final class HeaderLoadData {
   public final String url;
   public final boolean ignoreSslErrors;

   public HeaderLoadData(String url, boolean ignoreSslErrors) {
      this.url = url;
      this.ignoreSslErrors = ignoreSslErrors;
   }
}
