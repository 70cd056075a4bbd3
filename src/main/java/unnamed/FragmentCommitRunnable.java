package unnamed;

/**
 * Attaches the saved-state registry first, then installs ProxyFactory on the fragment.
 */
public final class FragmentCommitRunnable extends PendingAction {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentCommitRunnable(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
        fragment.savedStateRegistryController.savedStateRegistry.attach();
        ProxyFactory.install(fragment);
    }
}
