/*
 * Concrete fragment exception; fragment and message go to the base.
 */
package unnamed;

public final class FragmentTransactionException extends FragmentStateException {
    public FragmentTransactionException(androidx.fragment.app.Fragment fm, String message) {
        super(fm, message);
    }
}
