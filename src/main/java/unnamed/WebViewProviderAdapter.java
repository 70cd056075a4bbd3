/*
 * Keeps the boundary factory object in a final field, so ProviderFactory users can reach it.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Wraps the WebView's support-library glue factory.
 */
public class WebViewProviderAdapter implements ProviderFactory {
   public final WebViewProviderFactoryBoundaryInterface glue;

   public WebViewProviderAdapter(WebViewProviderFactoryBoundaryInterface glue) {
      this.glue = glue;
   }
}
