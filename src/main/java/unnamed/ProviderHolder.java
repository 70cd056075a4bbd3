/*
 * Holds the FontCallbackRegistry in a final field set once by the constructor.
 */
package unnamed;

/** The emoji configuration of a found font provider; callback is its metadata loader. */
public final class ProviderHolder {
   public final FontCallbackRegistry callback;

   public ProviderHolder(FontCallbackRegistry callback) {
      this.callback = callback;
   }
}
