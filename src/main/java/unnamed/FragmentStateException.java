package unnamed;

/**
 * Runtime failure tied to a fragment manager. The manager must not be null.
 */
public abstract class FragmentStateException extends RuntimeException {
    public final androidx.fragment.app.Fragment fragmentManager;

    public FragmentStateException(androidx.fragment.app.Fragment fm, String message) {
        super(message);
        fm.getClass();
        this.fragmentManager = fm;
    }
}
