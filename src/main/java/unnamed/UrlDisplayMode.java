/*
 * Four ways of showing a URL: full or truncated, each with or without separators.
 */
package unnamed;

public enum UrlDisplayMode {
    Url,
    TruncatedUrl,
    UrlWithSeparators,
    TruncatedUrlWithSeparators
}
