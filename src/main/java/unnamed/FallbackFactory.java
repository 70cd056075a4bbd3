/*
 * A provider factory that only records the kind number it was built with and adds no behaviour of
 * its own.
 */
package unnamed;

/**
 * The provider factory used when the WebView has no support-library glue (kind 3): it supports
 * no feature.
 */
public class FallbackFactory implements ProviderFactory {
   public final int kind;

   public FallbackFactory(int kind) {
      this.kind = kind;
   }
}
