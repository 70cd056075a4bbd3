package unnamed;

/**
 * The provider factory used when the WebView has no support-library glue (kind 3): it supports
 * no feature. INSTANCE is the "no value" result that functions return (Kotlin's Unit).
 */
public class FallbackFactory implements ProviderFactory {
   public static final Object INSTANCE = new FallbackFactory(0);
   public final int kind;

   public FallbackFactory(int kind) {
      this.kind = kind;
   }
}
