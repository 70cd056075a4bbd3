package unnamed;

/** Base of the list snap helpers (SnapHelper); a subclass finds the view to snap and its distance. */
public abstract class SnapHelperBase {
}
