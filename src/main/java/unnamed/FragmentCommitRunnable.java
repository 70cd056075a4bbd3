package unnamed;

/**
 * Attaches the registry owner first, then installs ProxyFactory on the fragment manager.
 */
public final class FragmentCommitRunnable extends PendingAction {
    public final androidx.fragment.app.a fragmentManager;

    public FragmentCommitRunnable(androidx.fragment.app.a fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void perform() {
        androidx.fragment.app.a fm = this.fragmentManager;
        ((RegistryOwner) fm.Q.b).attach();
        ProxyFactory.install(fm);
    }
}
