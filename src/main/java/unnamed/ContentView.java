package unnamed;

/**
 * Declares nothing of its own and behaves exactly as CoordinatorView.
 */
public final class ContentView extends CoordinatorView {
}
