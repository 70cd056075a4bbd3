package unnamed;

/**
 * Runtime failure tied to a fragment. The fragment must not be null.
 */
public abstract class FragmentStateException extends RuntimeException {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentStateException(androidx.fragment.app.Fragment fragment, String message) {
        super(message);
        fragment.getClass();
        this.fragment = fragment;
    }
}
