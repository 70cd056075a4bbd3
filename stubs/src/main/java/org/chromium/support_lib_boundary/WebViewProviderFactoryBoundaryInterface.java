// Stand-in for org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface (WebView glue boundary).
package org.chromium.support_lib_boundary;

/**
 * The WebView glue's factory, reached through a reflective proxy.
 */
public interface WebViewProviderFactoryBoundaryInterface {
}
