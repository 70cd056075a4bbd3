package unnamed;

/**
 * A factory for the WebView support-library features, see WebViewProviderLoader.
 */
public interface ProviderFactory {
}
