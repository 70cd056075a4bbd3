/*
 * Immutable pair of ints, exposed through IntPairHolder.
 */
package unnamed;

public final class IntPair implements IntPairHolder {

    public final int first;

    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
