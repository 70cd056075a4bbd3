package unnamed;

/**
 * A type holding a pair of ints.
 */
public interface IntPairHolder {
}
