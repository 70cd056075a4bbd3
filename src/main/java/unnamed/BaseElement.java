package unnamed;

/**
 * The base of AbstractPlaceholderBase; it holds nothing.
 */
public class BaseElement {
}
